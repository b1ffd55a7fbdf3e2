/*
 * Room row for a store purchase, one row per order id. It records the product and sku, the amount
 * and currency, the customer, whether a season was bought and which entity, the receipt, and a
 * status ordinal that tracks where logging to the server stands. It is a plain holder with no
 * logic of its own.
 */
package com.galrovio.serialboxV2.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A Google Play purchase kept until the server has logged it (status is a
 * Constants.PurchaseApiStatus ordinal).
 */
@Entity(tableName = "inapp_purchase")
public class InAppPurchase extends SBEntity implements Serializable {
    /**
     * The primary key is non-null but has no default, so it must be set before the row is saved.
     */
    @PrimaryKey
    @NonNull
    private String orderId;
    private String sku;
    /**
     * Kept as a long in the store's units, as set by the caller.
     */
    private long amount;
    private String productId;
    private String customerId;
    /**
     * Stored as an int so Room can persist it without a type converter.
     */
    private int status;
    private String currency;
    /**
     * Tells whether entityId names a purchased season.
     */
    private boolean seasonPurchased;
    private String entityId;
    private String receipt;

    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEntityId() {
        return entityId;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getSku() {
        return sku;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSeasonPurchased() {
        return seasonPurchased;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setOrderId(@NonNull String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setSeasonPurchased(boolean seasonPurchased) {
        this.seasonPurchased = seasonPurchased;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
