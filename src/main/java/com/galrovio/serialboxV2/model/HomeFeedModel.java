/*
 * Room row for one block of a feed, stored together with what the screens show for it (title,
 * description, image, video, layout). The key pairs id with type, so the same block id can appear
 * once in each feed type. Equality and hashing cover every field, so two copies are equal only
 * when every field matches.
 */
package com.galrovio.serialboxV2.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.galrovio.serialboxV2.modules.home.BlockType;
import com.galrovio.serialboxV2.utils.Constants;

import java.io.Serializable;
import java.util.Objects;

/**
 * One block of a feed. type is the Constants.FeedType ordinal of the feed it belongs to;
 * entityId holds the block's content (a season id, or JSON of serial ids, queries or a
 * navigation block).
 */
@Entity(tableName = "home_feed", primaryKeys = {"id", "type"})
public class HomeFeedModel implements Serializable {
    @NonNull
    private String id = "";
    private int type;
    // May be null, which getBlockName allows for.
    private BlockType blockType;
    private String title;
    private String description;
    private String layout;
    private String video;
    private String image;
    private String entityId;

    /**
     * The block's kind as the server names it, for analytics.
     */
    public String getBlockName() {
        // null when no block type is set.
        return blockType == null ? null : blockType.getType();
    }

    public BlockType getBlockType() {
        return blockType;
    }

    public String getDescription() {
        return description;
    }

    public String getEntityId() {
        return entityId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLayout() {
        return layout;
    }

    /**
     * How a browse-serials block lays out its serials, from the layout name the server sent.
     */
    public Constants.BrowseSerialLayout getViewLayout() {
        // The match is exact and case-sensitive: null, "vertical" or any other name falls through
        // to Normal.
        if ("VERTICAL".equals(layout)) return Constants.BrowseSerialLayout.Vertical;
        if ("PLAY_SHELF".equals(layout)) return Constants.BrowseSerialLayout.PlayShelf;
        return Constants.BrowseSerialLayout.Normal;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public void setBlockType(BlockType blockType) {
        this.blockType = blockType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeFeedModel)) return false;
        HomeFeedModel that = (HomeFeedModel) o;
        // Fields that can be null are compared with Objects.equals; blockType is compared by
        // reference.
        return type == that.type && id.equals(that.id) && blockType == that.blockType
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(layout, that.layout)
                && Objects.equals(video, that.video)
                && Objects.equals(image, that.image)
                && Objects.equals(entityId, that.entityId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal blocks get equal hashes.
        return Objects.hash(id, type, blockType, title, description, layout, video, image, entityId);
    }
}
