/*
 * Room entity for the serials table and Jackson model for serial JSON, ignoring unknown fields.
 * Most derived values come from the tags list: joined tag titles, genre names picked by category
 * slug, and the original and short checks by tag slug. Publish state is read from the state string
 * in the same way as Season. merge fills this object's empty fields from another Serial, including
 * appending the argument's tags when this list is empty.
 */
package com.galrovio.serialboxV2.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.galrovio.serialboxV2.utils.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "serials")
public class Serial extends SBEntity implements Serializable {
    /**
     * Non-null primary key, which Room requires for the serials table.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String title;
    /**
     * Stored in the season_count column. merge treats values of zero or less as missing.
     */
    @ColumnInfo(name = "season_count")
    private int seasonCount;
    private String dynamicLink;
    private String byline;
    private String state;
    /**
     * Stored in the sequence column. merge treats values of zero or less as missing.
     */
    @ColumnInfo(name = "sequence")
    private int order;
    /**
     * Filled from the JSON key simpleDescription, not from a key named longDescription.
     */
    @JsonProperty("simpleDescription")
    private String longDescription;
    private String primaryColor;
    private Media coverImage;
    /**
     * Starts as an empty list, so the tag loops and merge's isEmpty check work without setTags
     * being called.
     */
    private List<Tag> tags = new ArrayList<>();
    private String pilotEpisodeId;
    private String firstSeasonId;
    private String subscribeCta;

    // Columns of the serials table that the app keeps but does not read.
    public String shortTitle;
    public String ctaHeadline;
    public Date releaseDate;
    public Date lastEpisodeReleaseDate;
    public Date endDate;
    public String slug;
    public String tagline;
    public String shortDescription;
    public String customBadgeText;
    public String drmRestricted;
    public String mailingListId;
    public Media wideImage;

    /**
     * Appends every title followed by a comma and space, then deletes the last two characters.
     * Tags A and B give "A, B", and no tags give an empty string.
     */
    public String getAllTags() {
        StringBuilder s = new StringBuilder();
        for (Tag t : tags) {
            s.append(t.getTitle()).append(", ");
        }

        if (s.length() > 0) {
            s.delete(s.length() - 2, s.length());
        }

        return s.toString();
    }

    public String getByline() {
        return byline;
    }

    public Media getCoverImage() {
        return coverImage;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public String getFirstSeasonId() {
        return firstSeasonId;
    }

    @JsonIgnore
    public List<String> getGenres() {
        List<String> genres = new ArrayList<>();

        // Only tags whose category slug is exactly genre (case-sensitive) are kept. Tags with no
        // category are skipped.
        if (tags != null) {
            for (Tag tag : tags) {
                TagCategory category = tag.getCategory();
                if (category != null) {
                    if ("genre".equals(category.getSlug())) {
                        genres.add(tag.getTitle());
                    }
                }
            }
        }

        return genres;
    }

    public String getGenresAsString() {
        StringBuilder builder = new StringBuilder();
        List<String> genres = getGenres();
        for (String genre : genres) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(genre);
        }
        String genreStr = builder.toString();
        // If the joined text contains both brackets, only the part between the first [ and the
        // first ] is returned. For example, "[Drama]" becomes "Drama".
        int startIdx = genreStr.indexOf("[");
        int endIdx = genreStr.indexOf("]");
        if (startIdx != -1 && endIdx != -1) {
            genreStr = genreStr.substring(startIdx + 1, endIdx);
        }

        return genreStr;
    }

    public String getId() {
        return id;
    }

    public String getLongDescription() {
        // Never returns null, so merge copies an empty string rather than null from the other
        // serial.
        return TextUtils.isEmpty(longDescription) ? "" : longDescription;
    }

    public int getOrder() {
        return order;
    }

    public String getPilotEpisodeId() {
        return pilotEpisodeId;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public String getState() {
        return state;
    }

    public String getSubscribeCta() {
        return subscribeCta;
    }

    @JsonIgnore
    public String getTagInfo() {
        // Joins at most the first three tag titles, trimming the trailing separator the same way
        // as getAllTags.
        int maxCount = Math.min(3, tags.size());
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < maxCount; i++) {
            Tag t = tags.get(i);
            s.append(t.getTitle()).append(", ");
        }

        if (s.length() > 0) {
            s.delete(s.length() - 2, s.length());
        }

        return s.toString();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    @JsonIgnore
    public boolean isOriginal() {
        for (Tag t : tags) {
            // A serial is original if any tag's slug equals originals, ignoring case.
            if ("originals".equalsIgnoreCase(t.getSlug())) {
                return true;
            }
        }

        return false;
    }

    public boolean isPublished() {
        if (!TextUtils.isEmpty(state)) {
            return state.equalsIgnoreCase(Constants.PublishState.published.value());
        }

        return false;
    }

    @JsonIgnore
    public boolean isPulled() {
        if (!TextUtils.isEmpty(state)) {
            return state.equalsIgnoreCase(Constants.PublishState.pulled.value());
        }

        return false;
    }

    /**
     * Any state other than published or pulled, including empty, counts as removed.
     */
    public boolean isRemoved() {
        return !(isPublished() || isPulled());
    }

    @JsonIgnore
    public boolean isShort() {
        for (Tag t : tags) {
            // Unlike isOriginal, this slug check is case-sensitive and accepts short or shorts.
            if ("short".equals(t.getSlug()) || "shorts".equals(t.getSlug())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Fields already set here are kept, and the argument only fills empty strings, null objects
     * and non-positive counts. A null argument leaves this object unchanged.
     */
    public void merge(Serial dbSerial) {
        if (dbSerial == null) return;

        if (TextUtils.isEmpty(title)) {
            setTitle(dbSerial.getTitle());
        }

        if (TextUtils.isEmpty(dynamicLink)) {
            setDynamicLink(dbSerial.getDynamicLink());
        }

        if (TextUtils.isEmpty(byline)) {
            setByline(dbSerial.getByline());
        }

        if (TextUtils.isEmpty(state)) {
            setState(dbSerial.getState());
        }

        if (getSeasonCount() <= 0) {
            setSeasonCount(dbSerial.getSeasonCount());
        }

        if (getOrder() <= 0) {
            setOrder(dbSerial.getOrder());
        }

        if (TextUtils.isEmpty(longDescription)) {
            setLongDescription(dbSerial.getLongDescription());
        }

        if (getCoverImage() == null) {
            setCoverImage(dbSerial.getCoverImage());
        }

        // Adds the argument's tags into the existing list rather than replacing it, so the same
        // Tag objects end up in both serials.
        if (tags.isEmpty()) {
            tags.addAll(dbSerial.getTags());
        }

        if (TextUtils.isEmpty(getPilotEpisodeId())) {
            setPilotEpisodeId(dbSerial.getPilotEpisodeId());
        }

        if (TextUtils.isEmpty(getFirstSeasonId())) {
            setFirstSeasonId(dbSerial.getFirstSeasonId());
        }

        if (getCreatedAt() == null) {
            setCreatedAt(dbSerial.getCreatedAt());
        }

        if (getUpdatedAt() == null) {
            setUpdatedAt(dbSerial.getUpdatedAt());
        }

        if (TextUtils.isEmpty(getPrimaryColor())) {
            setPrimaryColor(dbSerial.getPrimaryColor());
        }

        if (TextUtils.isEmpty(getSubscribeCta())) {
            setSubscribeCta(dbSerial.getSubscribeCta());
        }
    }

    /**
     * True for any non-empty pilot episode id. The id itself is not checked.
     */
    public boolean pilotEpisodeAvailable() {
        return !TextUtils.isEmpty(pilotEpisodeId);
    }

    //==== Setter
    public void setByline(String byline) {
        this.byline = byline;
    }

    public void setCoverImage(Media coverImage) {
        this.coverImage = coverImage;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public void setFirstSeasonId(String firstSeasonId) {
        this.firstSeasonId = firstSeasonId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPilotEpisodeId(String pilotEpisodeId) {
        this.pilotEpisodeId = pilotEpisodeId;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSeasonCount(int seasonCount) {
        this.seasonCount = seasonCount;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubscribeCta(String subscribeCta) {
        this.subscribeCta = subscribeCta;
    }

    /**
     * Replaces the list reference, and later merges or getters work on the list passed in here.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
