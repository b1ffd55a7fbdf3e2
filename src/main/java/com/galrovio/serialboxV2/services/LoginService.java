/*
 * Wraps the Firebase sign-in calls and the backend customer API behind one login facade. Each call
 * runs on the injected network scheduler, and most deliver their results on the UI scheduler.
 * Sign-in methods return a FirebaseUser from FirebaseService. fetchCustomer, linkCustomer and
 * signInAnonymously then turn that Firebase identity into an SBUser record through IApiService.
 * idToken stores each non-empty token in SharedPref under PREFS_ID_TOKEN, and refreshToken runs
 * idToken in the background by keeping its subscription in the shared CompositeDisposable.
 */
package com.galrovio.serialboxV2.services;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseUser;
import com.galrovio.serialboxV2.model.SBUser;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.ILoginService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginService implements ILoginService {

    /**
     * Holds the background subscriptions started by refreshToken, so they are kept for as long as
     * this singleton lives.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final SharedPref sharedPref;
    private final Scheduler networkScheduler;

    //region Dependencies
    private final Scheduler uiScheduler;
    private final FirebaseService firebaseService;
    private final IApiService apiService;
    //endregion

    @Inject
    public LoginService(final SharedPref sharedPref, @ForNetwork Scheduler networkScheduler, @ForUI Scheduler uiScheduler, FirebaseService firebaseService, IApiService apiService) {
        //region Dependencies
        this.sharedPref = sharedPref;
        this.networkScheduler = networkScheduler;
        this.uiScheduler = uiScheduler;
        this.firebaseService = firebaseService;
        this.apiService = apiService;
        //endregion
    }

    @Override
    public Observable<SBUser> addUserConsent(boolean consent) {
        // Email and user id are read from FirebaseService when this method is called, not when the
        // Observable is subscribed. The result stays on the network scheduler, so callers must
        // switch threads themselves before touching views.
        return apiService.customerResponse(firebaseService.getEmail(), firebaseService.getUserId(), consent)
                .subscribeOn(networkScheduler);
    }

    @Override
    public Observable<SBUser> fetchCustomer(final String emailConsent) {
        // For an anonymous user with uid "a1", the request carries an empty Firebase id,
        // anonymousId "a1" and providerId "anonymous". For a signed-in user with uid "u1", it
        // carries "u1" and two empty strings. A current user must exist, because its getters are
        // called right away.
        FirebaseUser firebaseUser = firebaseService.getCurrentFirebaseUser();
        final String email = firebaseUser.getEmail();
        final String fireBaseUserId =
                firebaseUser.isAnonymous() ? "" : firebaseUser.getUid();
        String anonymousId = firebaseUser.isAnonymous() ? firebaseUser.getUid() : "";
        String providerId = firebaseUser.isAnonymous() ? "anonymous" : "";
        return apiService.fetchCustomer(email, fireBaseUserId, anonymousId, providerId, emailConsent).subscribeOn(networkScheduler)
                .observeOn(uiScheduler);
    }

    @Override
    public FirebaseUser getCurrentUser() {
        return firebaseService.getCurrentFirebaseUser();
    }

    @Override
    public Observable<Uri> getDynamicLink(final Intent from) {
        return firebaseService.getDynamicLink(from).subscribeOn(networkScheduler)
                .observeOn(uiScheduler);
    }

    @Override
    public Observable<String> idToken() {
        // Fails with a timeout error if FirebaseService emits no token within 15 seconds. An empty
        // token is still passed downstream but is not written, so the stored PREFS_ID_TOKEN keeps
        // its previous value.
        return firebaseService.idToken().timeout(15, TimeUnit.SECONDS).subscribeOn(networkScheduler).flatMap(token -> {
            if (!TextUtils.isEmpty(token)) {
                sharedPref.save("PREFS_ID_TOKEN", token);
            }

            return Observable.just(token);
        });
    }

    @Override
    public Single<Boolean> isFacebookUser() {
        return firebaseService.isFaceBookUser();
    }

    @Override
    public Observable<SBUser> linkCustomer(final FirebaseUser firebaseUser, String anonymousId, String providerId) {
        String email = firebaseUser.getEmail();
        String firebaseUserId = firebaseUser.getUid();
        // Reuses the fetchCustomer endpoint with the signed-in uid, the caller's anonymousId and
        // providerId, and an empty consent string. For each customer the call emits, a push-token
        // request then runs as a side effect on the UI scheduler.
        return apiService.fetchCustomer(email, firebaseUserId,
                anonymousId, providerId, "")
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .doOnNext(customer -> firebaseService.generatePushToken());    }

    @Override
    public Observable<FirebaseUser> loginWithApple(Activity activity) {
        return firebaseService.loginWithApple(activity).subscribeOn(networkScheduler).observeOn(uiScheduler);
    }

    @Override
    public Observable<FirebaseUser> loginWithGoogle(final GoogleSignInAccount acct) {
        return firebaseService.loginWithGoogle(acct).subscribeOn(networkScheduler)
                .observeOn(uiScheduler);
    }

    @Override
    public void logout() {
        // clear the current user
        sharedPref.save("PREFS_CURRENT_USER", "");

        //signout from firebase
        firebaseService.logout();
    }

    @Override
    public void refreshToken() {
        // The token is neither returned nor inspected here; subscribing is what triggers the fetch
        // and the PREFS_ID_TOKEN write in idToken. No error consumer is passed, so a failure such
        // as the 15-second timeout goes to RxJava's global error handler.
        compositeDisposable.add(idToken().subscribe());
    }

    @Override
    public final Observable<Boolean> resetPwd(final String email) {
        return firebaseService.resetPwd(email).subscribeOn(networkScheduler)
                .observeOn(uiScheduler);
    }

    @Override
    public final Observable<FirebaseUser> signIn(final String email, final String pwd) {
        return firebaseService.login(email, pwd).subscribeOn(networkScheduler)
                .observeOn(uiScheduler);
    }

    @Override
    public Observable<Pair<FirebaseUser, SBUser>> signInAnonymously() {
        // Creates the anonymous Firebase user first, then registers its uid with the backend and
        // pairs the two results. There is no observeOn here, so unlike the sign-in calls the pair
        // is not moved to the UI scheduler.
        return  firebaseService.signInAnonymously()
                .subscribeOn(networkScheduler)
                .flatMap(
                        firebaseUser -> apiService.addAnonymousCustomer(firebaseUser.getUid())
                                .flatMap(sbUser -> Observable.just(Pair.create(firebaseUser,sbUser))));
    }

    //region PUBLIC METHODS

    @Override
    public final Observable<FirebaseUser> signUp(final String email, final String pwd) {
        return firebaseService.register(email, pwd).subscribeOn(networkScheduler)
                .observeOn(uiScheduler);
    }

    @Override
    public Observable<Boolean> userExists(String email) {
        return firebaseService.userExists(email).subscribeOn(networkScheduler).observeOn(uiScheduler);
    }


    //endregion
}
