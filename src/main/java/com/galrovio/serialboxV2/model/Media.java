package com.galrovio.serialboxV2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * An image or audio file: its url and, for images, the width to height ratio the server sends.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Media implements Serializable {
    private String url;
    private float aspectRatio;

    public String getUrl() {
        return url;
    }

    @JsonProperty("aspectRatio")
    public float getImageAspectRatio() {
        return aspectRatio;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
