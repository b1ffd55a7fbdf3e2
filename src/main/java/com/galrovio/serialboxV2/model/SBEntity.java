package com.galrovio.serialboxV2.model;

import androidx.room.ColumnInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the stored entities: when a row was first written and last changed.
 */
public class SBEntity implements Serializable {
    @ColumnInfo(name = "time_created")
    private Date createdAt;

    @ColumnInfo(name = "time_updated")
    private Date updatedAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
