/*
 * Holds a customer record that Jackson reads from JSON through the setters, and it implements
 * Serializable. Unknown JSON fields are skipped instead of failing the read. Fields the JSON
 * leaves out keep their defaults: null for the strings and the list, false for testAccount.
 */
package com.galrovio.serialboxV2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * The customer record the server returns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SBUser implements Serializable {
    private String id;
    private String authId;
    private String email;
    /**
     * setPrivileges keeps the given list itself and getPrivileges returns that same list, so a
     * caller that changes the list changes this record.
     */
    private List<String> privileges;
    private boolean testAccount;
    private String emailMarketingConsentStatus;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    private String subscriptionExpiresAt;
    private String store;

    public String getAuthId() {
        return authId;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailMarketingConsentStatus() {
        return emailMarketingConsentStatus;
    }

    public String getId() {
        return id;
    }

    public List<String> getPrivileges() {
        return privileges;
    }

    public String getStore() {
        return store;
    }

    public String getSubscriptionExpiresAt() {
        return subscriptionExpiresAt;
    }

    /**
     * Jackson maps this get-prefixed boolean getter to the property testAccount.
     */
    public boolean getTestAccount() {
        return testAccount;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailMarketingConsentStatus(String emailMarketingConsentStatus) {
        this.emailMarketingConsentStatus = emailMarketingConsentStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrivileges(List<String> privileges) {
        this.privileges = privileges;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setSubscriptionExpiresAt(String subscriptionExpiresAt) {
        this.subscriptionExpiresAt = subscriptionExpiresAt;
    }

    public void setTestAccount(boolean testAccount) {
        this.testAccount = testAccount;
    }
}
