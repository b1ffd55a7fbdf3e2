/*
 * Serializable holder for three membership strings and a list of subscription items; the strings
 * stay null until their setters run.
 */
package com.galrovio.serialboxV2.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionModel implements Serializable {
    private String membershipCTA;

    public String getMembershipCTA() {
        return membershipCTA;
    }

    public String getMembershipDesc() {
        return membershipDesc;
    }

    public String getMembershipRevenueTitle() {
        return membershipRevenueTitle;
    }

    public List<SubscriptionItem> getSubscriptionItems() {
        return subscriptionItems;
    }

    private String membershipDesc;
    private String membershipRevenueTitle;

    public SubscriptionModel() {
    }

    /**
     * Starts as an empty ArrayList and is never reassigned, so getSubscriptionItems hands out this
     * one list and callers add items to it directly.
     */
    private List<SubscriptionItem> subscriptionItems = new ArrayList<SubscriptionItem>();

    public void setMembershipCTA(String membershipCTA) {
        this.membershipCTA = membershipCTA;
    }

    public void setMembershipDesc(String membershipDesc) {
        this.membershipDesc = membershipDesc;
    }

    public void setMembershipRevenueTitle(String membershipRevenueTitle) {
        this.membershipRevenueTitle = membershipRevenueTitle;
    }


}
