/*
 * Serializable Jackson bean holding the six text fields of one navigation entry: section,
 * call-to-action text, description, destination kind, image and URL. Each field has a plain getter
 * and setter with no checks.
 */
package com.galrovio.serialboxV2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * JSON keys that match none of the six fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NavigationBlock implements Serializable {
  private String appSection;
  private String ctaText;
  private String description;
  private String destinationKind;
  private String image;
  private String url;

  public String getAppSection() {
    return appSection;
  }

  public String getCtaText() {
    return ctaText;
  }

  public String getDescription() {
    return description;
  }

  public String getDestinationKind() {
    return destinationKind;
  }

  public String getImage() {
    return image;
  }

  public String getUrl() {
    return url;
  }

  public void setAppSection(String appSection) {
    this.appSection = appSection;
  }

  public void setCtaText(String ctaText) {
    this.ctaText = ctaText;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDestinationKind(String destinationKind) {
    this.destinationKind = destinationKind;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
