/*
 * Declares access to the current user: identity details, membership and anonymous state, consent,
 * logout and fetching the customer record. Some answers are direct, while others arrive as Single,
 * Observable or Flowable streams. subscribeCurrentUserChanges lets callers react when the user
 * changes. save declares SerialBoxException, so callers must handle a failed save.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.galrovio.serialboxV2.model.SBUser;
import com.galrovio.serialboxV2.model.User;
import com.galrovio.serialboxV2.utils.SerialBoxException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public  interface IUserService {
    void refresh();

    String getCustomerId();

    String getEmail();

    String getUserDetails();

    void save(SBUser user, String authType) throws SerialBoxException;

    Single<Boolean> isUserInitiated();

    boolean isAnonymousUser();

    Observable<Boolean> logout();

    boolean hasActiveMembership();

    boolean userHadMembership();

    String getAnonymousUserId();

    boolean isPurchasedfromGoogle();

    User getCurrentUser();

    Flowable<User> subscribeCurrentUserChanges();

    void addUserConsent(boolean consent);

    Single<Boolean> isFacebookUser();

    Observable<SBUser> fetchCustomer();

    void onSubscriptionSuccess();
}
