/*
 * Holds just a category slug read from JSON; any other fields in the object are skipped.
 */
package com.galrovio.serialboxV2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagCategory implements Serializable {
    private String slug;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
