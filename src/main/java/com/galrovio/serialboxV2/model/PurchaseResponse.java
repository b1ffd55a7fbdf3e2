/*
 * Immutable outcome of a purchase attempt: a success flag plus SKU, order id and receipt, all
 * fixed at construction.
 */
package com.galrovio.serialboxV2.model;

public class PurchaseResponse {
    public final boolean success;
    public final String sku;
    public final String orderId;
    public final String receipt;

    public PurchaseResponse(boolean success, String sku, String orderId, String receipt) {
        this.success = success;
        this.sku = sku;
        this.orderId = orderId;
        this.receipt = receipt;
    }
}
