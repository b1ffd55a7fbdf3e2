/*
 * Keeps the user's ids, email, anonymous flag and subscription details as a bean that Jackson can
 * read, skipping unknown JSON fields, and that implements Serializable.
 */
package com.galrovio.serialboxV2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The signed-in (or anonymous) user the app keeps between runs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {
    private String customerId;
    private String authId;
    private String email;
    private boolean anonymous;
    /**
     * A raw string, as in SBUser; nothing here parses it.
     */
    private String subscriptionExpiresAt;
    private String store;

    public String getAuthId() {
        return authId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getStore() {
        return store;
    }

    public String getSubscriptionExpiresAt() {
        return subscriptionExpiresAt;
    }

    /**
     * The is prefix lets Jackson map this getter to the property anonymous, which is false when
     * the JSON omits it.
     */
    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setSubscriptionExpiresAt(String subscriptionExpiresAt) {
        this.subscriptionExpiresAt = subscriptionExpiresAt;
    }
}
