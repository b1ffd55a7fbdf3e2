/*
 * Contract for Firebase authentication: Google, Apple and email sign-in and sign-up, anonymous
 * sign-in, password reset, ID tokens and token refresh. It also links a Firebase user to the app's
 * customer record, handles consent and dynamic links, and logs out.
 */
package com.galrovio.serialboxV2.services.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseUser;
import com.galrovio.serialboxV2.model.SBUser;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ILoginService {

    Observable<FirebaseUser> loginWithGoogle(GoogleSignInAccount account);

    Observable<Boolean> resetPwd(String email);

    Observable<FirebaseUser> loginWithApple(Activity activity);

    Observable<FirebaseUser> signUp(String email, String password);

    /**
     * Links the signed-in Firebase user to the customer record, using the anonymous id and the
     * sign-in provider id.
     */
    Observable<SBUser> linkCustomer(FirebaseUser firebaseUser, String anonymousId, String providerId);

    Observable<FirebaseUser> signIn(String email, String password);

    Observable<String> idToken();

    /**
     * Returns android.util.Pair, not the androidx Pair used by the other service interfaces.
     */
    Observable<Pair<FirebaseUser, SBUser>> signInAnonymously();

    void refreshToken();

    Single<Boolean> isFacebookUser();

    void logout();

    FirebaseUser getCurrentUser();

    Observable<SBUser> addUserConsent(boolean consent);

    Observable<SBUser> fetchCustomer(String emailConsent);

    Observable<Uri> getDynamicLink(Intent intent);

    Observable<Boolean> userExists(String email);
}
