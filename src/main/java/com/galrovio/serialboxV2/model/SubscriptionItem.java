package com.galrovio.serialboxV2.model;

import java.io.Serializable;

/**
 * One line of the membership offer: an icon with its title and description.
 */
public class SubscriptionItem implements Serializable {
    private final int icon;
    private final String title;
    private final String description;

    public SubscriptionItem(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
