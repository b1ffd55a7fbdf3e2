/*
 * Holds the current user in a volatile field that is mirrored into SharedPref as JSON and
 * broadcast through a BehaviorSubject. The constructor restores the saved user. saveUser is the
 * one write path, used by save, fetchCustomer and addUserConsent; it updates the prefs, the field,
 * the subscription and analytics ids, and then the subject. isUserInitiated creates an anonymous
 * user lazily. logout clears the prefs and the field and emits an anonymous placeholder. The
 * string getters return "" when there is no user.
 */
package com.galrovio.serialboxV2.services;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.SBUser;
import com.galrovio.serialboxV2.model.User;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.ILoginService;
import com.galrovio.serialboxV2.services.interfaces.ISubscriptionService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the current user, saved as JSON in PREFS_CURRENT_USER so it survives restarts. Every API call
 * waits on isUserInitiated(), which signs in anonymously when there is no user yet.
 */
@Singleton
public class UserService implements IUserService {
    private static final String TAG = "UserService";
    private final ILoginService loginService;
    private final ILoggingService loggingService;
    private final Scheduler networkScheduler;
    private final SharedPref sharedPref;
    private final ObjectMapper objectMapper;
    private final IAnalyticsService analyticsService;
    private final ISubscriptionService subscriptionService;
    /**
     * Holds the subscriptions started by refresh and addUserConsent.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** Replays the current user to each new subscriber. */
    private final BehaviorSubject<User> userSubject = BehaviorSubject.create();
    /**
     * Volatile, so a write made on one thread, such as the network scheduler's, is seen by readers
     * on other threads.
     */
    private volatile User currentUser;

    @Inject
    public UserService(ILoginService loginService, ILoggingService loggingService, @ForNetwork Scheduler networkScheduler,
                       SharedPref sharedPref, ObjectMapper objectMapper, IAnalyticsService analyticsService,
                       ISubscriptionService subscriptionService) {
        this.loginService = loginService;
        this.loggingService = loggingService;
        this.networkScheduler = networkScheduler;
        this.sharedPref = sharedPref;
        this.objectMapper = objectMapper;
        this.analyticsService = analyticsService;
        this.subscriptionService = subscriptionService;
        currentUser = readUser();
        // Emits only when a user was saved. Until a save or a logout, a subscriber then receives
        // no value.
        if (currentUser != null) userSubject.onNext(currentUser);
    }

    private User readUser() {
        String json = sharedPref.getString(Constants.Prefs.PREFS_CURRENT_USER);
        // Missing or empty JSON means no user. isUserInitiated will then sign in anonymously.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return objectMapper.readValue(json, User.class);
        } catch (Exception e) {
            loggingService.logError(e, TAG);
            return null;
        }
    }

    /** The second argument is the auth type ("anonymous", "password", "google.com", ...). */
    @Override
    public void save(SBUser sbUser, String authType) throws SerialBoxException {
        // A customer without an id is rejected before anything is written.
        if (sbUser == null || TextUtils.isEmpty(sbUser.getId())) {
            throw new SerialBoxException("No customer to save");
        }
        // Only the exact string "anonymous" marks the user as anonymous. Any other auth type, null
        // included, is a signed-in user.
        saveUser(sbUser, "anonymous".equals(authType));
    }

    private void saveUser(SBUser sbUser, boolean anonymous) throws SerialBoxException {
        User user = new User();
        user.setCustomerId(sbUser.getId());
        user.setAuthId(sbUser.getAuthId());
        user.setEmail(sbUser.getEmail());
        user.setAnonymous(anonymous);
        user.setSubscriptionExpiresAt(sbUser.getSubscriptionExpiresAt());
        user.setStore(sbUser.getStore());
        try {
            // The JSON is written first. If serialisation fails, the method throws before the id
            // pref, the field or the subject change, so the previous user stays in place.
            sharedPref.save(Constants.Prefs.PREFS_CURRENT_USER, objectMapper.writeValueAsString(user));
        } catch (Exception e) {
            throw new SerialBoxException("Unable to save the user: " + e.getMessage());
        }
        sharedPref.save(Constants.Prefs.PREFS_SB_USER_ID, user.getCustomerId());
        // An empty email leaves any earlier PREFS_EMAIL value as it was.
        if (!TextUtils.isEmpty(user.getEmail())) sharedPref.save(Constants.Prefs.PREFS_EMAIL, user.getEmail());
        currentUser = user;
        subscriptionService.identify(user.getCustomerId());
        analyticsService.addIdsProperty(user);
        // Emitted last, after the prefs and the field are set, so a subscriber that calls
        // getCurrentUser sees the new user.
        userSubject.onNext(user);
    }

    private void saveQuietly(SBUser sbUser) {
        try {
            // Keeps the current anonymous flag, since a customer reloaded from the server doesn't
            // say how the user signed in. With no current user, isAnonymousUser is true, so the
            // customer is saved as anonymous.
            saveUser(sbUser, isAnonymousUser());
        } catch (SerialBoxException e) {
            loggingService.logError(e, TAG);
        }
    }

    /** True once a user exists; with none, signs in anonymously and saves the new customer first. */
    @Override
    public Single<Boolean> isUserInitiated() {
        // defer makes the currentUser check run at subscription time, not when the Single is
        // built.
        return Single.defer(() -> {
            if (currentUser != null) return Single.just(true);
            // An exception thrown by save inside map becomes the Single's error. firstOrError
            // takes the first sign-in result, or errors if none arrives.
            return loginService.signInAnonymously()
                    .map(pair -> {
                        save(pair.second, "anonymous");
                        return true;
                    })
                    .firstOrError();
        }).subscribeOn(networkScheduler);
    }

    /** Reloads the customer from the server for a signed-in user (membership, store, email). */
    @Override
    public void refresh() {
        // Missing and anonymous users are skipped.
        if (currentUser == null || currentUser.isAnonymous()) return;
        // The value is ignored because fetchCustomer already saves each customer through doOnNext.
        compositeDisposable.add(fetchCustomer().subscribe(sbUser -> { }, e -> loggingService.logError(e, TAG)));
    }

    @Override
    public String getCustomerId() {
        return currentUser == null || currentUser.getCustomerId() == null ? "" : currentUser.getCustomerId();
    }

    @Override
    public String getEmail() {
        return currentUser == null || currentUser.getEmail() == null ? "" : currentUser.getEmail();
    }

    @Override
    public String getUserDetails() {
        if (currentUser == null) return "";
        // authId, store and subscriptionExpiresAt are printed as they are, so an unset one shows
        // as "null".
        return "customerId : " + getCustomerId() + "\n"
                + "authId : " + currentUser.getAuthId() + "\n"
                + "email : " + getEmail() + "\n"
                + "anonymous : " + currentUser.isAnonymous() + "\n"
                + "store : " + currentUser.getStore() + "\n"
                + "subscriptionExpiresAt : " + currentUser.getSubscriptionExpiresAt() + "\n";
    }

    @Override
    public boolean isAnonymousUser() {
        // Having no user counts as anonymous.
        return currentUser == null || currentUser.isAnonymous();
    }

    /** Signs out of Firebase and the store account and tells subscribers; the next API call signs in anonymously again. */
    @Override
    public Observable<Boolean> logout() {
        // fromCallable runs the body on each subscription, on the subscriber's thread, because no
        // scheduler is set here.
        return Observable.fromCallable(() -> {
            loginService.logout();
            subscriptionService.logout();
            // PREFS_EMAIL is not removed.
            sharedPref.remove(Constants.Prefs.PREFS_CURRENT_USER);
            sharedPref.remove(Constants.Prefs.PREFS_SB_USER_ID);
            currentUser = null;
            // Subscribers read "no user" as anonymous (isAnonymousUser does the same).
            User none = new User();
            none.setAnonymous(true);
            userSubject.onNext(none);
            return true;
        });
    }

    @Override
    public boolean hasActiveMembership() {
        return subscriptionService.hasActiveMembership();
    }

    /** The server has given this customer a subscription end date, past or present. */
    @Override
    public boolean userHadMembership() {
        return currentUser != null && !TextUtils.isEmpty(currentUser.getSubscriptionExpiresAt());
    }

    @Override
    public String getAnonymousUserId() {
        // Signed-in users, and anonymous users without an authId, get "".
        if (currentUser != null && currentUser.isAnonymous() && currentUser.getAuthId() != null) {
            return currentUser.getAuthId();
        }
        return "";
    }

    @Override
    public boolean isPurchasedfromGoogle() {
        // True only for an exact "PLAY_STORE" store value.
        return currentUser != null && "PLAY_STORE".equals(currentUser.getStore());
    }

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public Flowable<User> subscribeCurrentUserChanges() {
        // LATEST lets a slow consumer skip to the most recent user.
        return userSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public void addUserConsent(boolean consent) {
        compositeDisposable.add(loginService.addUserConsent(consent)
                .subscribe(this::saveQuietly, e -> loggingService.logError(e, TAG)));
    }

    @Override
    public Single<Boolean> isFacebookUser() {
        return loginService.isFacebookUser();
    }

    /** Fetches the customer for the signed-in Firebase user and keeps the saved user up to date. */
    @Override
    public Observable<SBUser> fetchCustomer() {
        // Each customer is saved through saveQuietly before it reaches the subscriber.
        return loginService.fetchCustomer("").doOnNext(this::saveQuietly);
    }

    @Override
    public void onSubscriptionSuccess() {
        // Reloads the customer so the new subscription end date and store are saved. refresh does
        // nothing for anonymous users.
        refresh();
    }
}
