/*
 * The three ownership states: still being evaluated, not purchased, or purchased.
 */
package com.galrovio.serialboxV2.model;

public enum PurchasedState {
    Evaluating, NotPurchased, Purchased
}
