/*
 * Holds a tag read from JSON by Jackson: a title, a slug and a nested object bound to TagCategory;
 * unknown fields are skipped.
 */
package com.galrovio.serialboxV2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Tag implements Serializable {
    private String title;
    private String slug;
    /**
     * Stays null when the JSON has no category object.
     */
    private TagCategory category;

    public TagCategory getCategory() {
        return category;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(TagCategory category) {
        this.category = category;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
