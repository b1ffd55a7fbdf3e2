/*
 * Names the kinds of home feed blocks and maps each one to the string that identifies it in data.
 */
package com.galrovio.serialboxV2.modules.home;

public enum BlockType {
    ConsumeSeasonBlock ("ConsumeSeasonBlock"),
    BrowseSerialsBlock ("BrowseSerialsBlock"),
    JumpBackIn ("JumpBackInBlock"),
    NavigationBlock ("NavigationBlock"),
    BrowseSearchQueriesBlock ("BrowseSearchQueriesBlock"),
    Carousel ("feed_carousel"),
    Recommended ("feed_recommended"),
    Blog ("feed_blog");

    private String type;

    BlockType(String text) {
        this.type = text;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Matches on that string, ignoring case, and not on the constant name: "FEED_CAROUSEL" gives
     * Carousel, but "Carousel" gives null, as does null input.
     */
    public static BlockType fromString(String text) {
        for (BlockType b : BlockType.values()) {
            if (b.type.equalsIgnoreCase(text)) {
                return b;
            }
        }
        return null;
    }
}
