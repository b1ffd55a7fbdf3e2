/*
 * Wraps Firebase authentication, push tokens and dynamic links in RxJava streams for the rest of
 * the app. The constructor picks the Firebase app: outside prod builds it is a named staging app
 * built from string resources, otherwise the default. It then hands that app to the config service
 * and registers an auth-state listener. Email, Google, Apple and registration sign-ins all go
 * through signWithCredential, which first tries to link the credential to the current user and
 * falls back to a plain sign-in. The cached firebaseUser is shared across the class: filled
 * lazily, replaced after each successful sign-in or link, cleared on logout, and followed by an
 * idToken refresh that stores the token.
 */
package com.galrovio.serialboxV2.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Handling all FB Functionality
 */
public class FirebaseService {
    /**
     * Holds two string keys: PREFS_FIREBASE_REG_ID for the push token and PREFS_ID_TOKEN for the
     * latest id token.
     */
    private final SharedPref sharedPref;
    private final Scheduler networkScheduler;
    private final ResourceLoader resourceLoader;
    private final Context appContext;
    private final ILoggingService loggingService;
    private final IConfigService configService;
    /**
     * Set only by init in non-prod builds; while null, getFirebaseAuth falls back to the default
     * FirebaseAuth instance.
     */
    private FirebaseApp firebaseApp;
    /**
     * Cached signed-in user. The auth listener fills it only when it is null, so sign-in paths
     * overwrite it themselves and logout must clear it.
     */
    private FirebaseUser firebaseUser;
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Instantiates a new Firebase service.
     *
     * @param sharedPref       the shared pref
     * @param networkScheduler the network scheduler
     * @param resourceLoader   the resource loader
     * @param appContext       the application context
     * @param loggingService   the logging service
     * @param configService    the config service
     */
    public FirebaseService(SharedPref sharedPref, Scheduler networkScheduler,
                           ResourceLoader resourceLoader, Context appContext,
                           ILoggingService loggingService, IConfigService configService) {
        this.sharedPref = sharedPref;
        this.networkScheduler = networkScheduler;
        this.resourceLoader = resourceLoader;
        this.appContext = appContext;
        this.loggingService = loggingService;
        this.configService = configService;
        // Called last so that resourceLoader, configService and loggingService, which init uses,
        // are already assigned.
        init();
    }

    private FirebaseAuth getFirebaseAuth(){
        // Every auth call in the class goes through here, so in non-prod builds they all reach the
        // staging project rather than the default one.
        if(this.firebaseApp != null){
            return FirebaseAuth.getInstance(this.firebaseApp);
        } else {
            return FirebaseAuth.getInstance();
        }
    }

    private void initializeAuthStateListener() {
        getFirebaseAuth().addAuthStateListener(auth -> {
            FirebaseUser user = auth.getCurrentUser();
            // Fills the cache only when it is empty, so a user already cached is not replaced by
            // later auth-state callbacks.
            if(firebaseUser == null){
                firebaseUser = user;
            }
            loggingService.logDebug("firebase user exists:" + (firebaseUser != null));
        });
    }

    /**
     * Emits true once the credential is attached to oldUser, or false when there is no user or
     * linking fails. It never emits an error, so signWithCredential reads false as "sign in
     * instead".
     */
    private Observable<Boolean> linkWithCredential(FirebaseUser oldUser, AuthCredential signInCredential) {
        return Observable.create(emitter -> {
            // With no current user there is nothing to link to, for example a login right after
            // logout, so the caller goes straight to signInWithCredential.
            if (oldUser == null) {
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            oldUser.linkWithCredential(signInCredential).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // The linked account is cached before the token refresh, because idToken reads
                    // the user through getCurrentFirebaseUser.
                    firebaseUser = task.getResult().getUser();
                    loggingService.logInfo(TAG, "user linked successfully");
                    // The refresh outcome is ignored: true is emitted whether or not the token
                    // call succeeds, since the link itself already succeeded.
                    idToken().subscribe(s -> {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }, e -> {
                        emitter.onNext(true);
                        emitter.onComplete();
                    });
                } else {
                    // A failed link, for example a credential that already belongs to another
                    // account, is reported as false so the caller can try a plain sign-in with the
                    // same credential.
                    loggingService.logInfo(TAG, "unable to link account:" + task.getException());
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            });
        });

    }

    /**
     * Example: an anonymous current user logs in by email. If linking succeeds, the same user now
     * carries the email provider and is emitted. If linking fails, signInWithCredential switches
     * the session to the account that owns the credential.
     */
    private Observable<FirebaseUser> signWithCredential(FirebaseUser currentUser, AuthCredential credential) {
        return Observable.create(emitter -> {
            linkWithCredential(currentUser, credential).subscribeOn(networkScheduler).subscribe(isLinked -> {
                if (!isLinked) {
                    // Runs only when linking was impossible or failed; the plain sign-in replaces
                    // the current session's user.
                    getFirebaseAuth().signInWithCredential(credential).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            firebaseUser = task.getResult().getUser();
                            idToken().subscribe(s -> {
                                emitter.onNext(firebaseUser);
                                emitter.onComplete();
                            }, e -> {
                                emitter.onNext(firebaseUser);
                                emitter.onComplete();
                            });
                        } else {
                            // A sign-in failure is logged and then passed to the subscriber as an
                            // error; no user is emitted.
                            loggingService.logError(task.getException(), TAG);
                            emitter.onError(task.getException());
                            emitter.onComplete();
                        }
                    });
                } else {
                    // No new sign-in is needed here because linkWithCredential has already cached
                    // the linked user.
                    emitter.onNext(firebaseUser);
                    emitter.onComplete();
                }
            });
        });
    }


    /**
     * Delete Firebase user with given tasks
     *
     * @param onComplete specify task for onComplete if needed
     * @param onFailure  specify task for onFailure if needed
     */
    public void deleteFirebaseUser(OnCompleteListener<Void> onComplete, @Nullable OnFailureListener onFailure) {
        // Needs a signed-in user, since delete is called on getCurrentFirebaseUser's result.
        // onComplete runs for both outcomes; onFailure is attached only when one is supplied.
        Task<Void> task = getCurrentFirebaseUser()
                .delete()
                .addOnCompleteListener(onComplete);
        if (onFailure != null)
            task.addOnFailureListener(onFailure);
    }

    /**
     * Generate push notification token.
     *
     */
    public void generatePushToken() {
        //if token exist then return
        if (!TextUtils.isEmpty(sharedPref.getString("PREFS_FIREBASE_REG_ID")))
            return;
        // Runs only while no token is stored. A failed task or empty token saves nothing, so the
        // next call asks Firebase again.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful())
                return;
            String token = task.getResult();
            //Store it locally
            if (!TextUtils.isEmpty(token))
                sharedPref.save("PREFS_FIREBASE_REG_ID", token);
        });
    }

    /**
     * Get firebase user
     *
     * @return current logged in firebase user
     */
    public FirebaseUser getCurrentFirebaseUser() {
        // Lazy fill: the first call after startup or logout reads FirebaseAuth's current user, and
        // later calls return the cached one.
        if(firebaseUser == null){
            loggingService.logDebug("firebase user found null");
            firebaseUser = getFirebaseAuth().getCurrentUser();
        }
        return firebaseUser;
    }

    /**
     * Get dynamic (deep) link from intent.
     *
     * @param intent the intent
     * @return observable of Uri
     */
    public Observable<Uri> getDynamicLink(Intent intent) {
        // Prefers the Firebase dynamic link. When Firebase finds none, it falls back to the
        // intent's raw data URI, such as a plain deep link. With neither, the stream fails with a
        // SerialBoxException.
        return Observable.create(emitter -> {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(pendingDynamicLinkData -> {
                        if (pendingDynamicLinkData != null)
                            emitter.onNext(pendingDynamicLinkData.getLink());
                        else if (intent.getData() != null)
                            emitter.onNext(intent.getData());
                        else
                            emitter.onError(new SerialBoxException("no dynamic link found"));
                        emitter.onComplete();
                    })
                    .addOnFailureListener(e -> {
                        emitter.onError(e);
                        emitter.onComplete();
                    });
        });
    }

    /**
     * Gets the current user's email
     *
     * @return the email, or an empty string if there is no user
     */
    public String getEmail() {
        // Only the no-user case maps to an empty string; a signed-in user's email is returned
        // exactly as Firebase reports it.
        FirebaseUser user = getCurrentFirebaseUser();
        if (user != null)
            return user.getEmail();
        else
            return "";
    }

    /**
     * Same no-user rule as getEmail: an empty string when nobody is signed in, otherwise the
     * Firebase uid.
     */
    public String getUserId() {
        if (getCurrentFirebaseUser() != null)
            return getCurrentFirebaseUser().getUid();
        return "";
    }

    /**
     * Fetches a fresh id token for the current firebase user and stores it locally
     *
     */
    public Observable<String> idToken() {
        // Emits "" when no user is signed in and the refreshed token otherwise. A failed refresh
        // ends the stream with an error. Callers inside this class ignore both outcomes and
        // continue.
        return Observable.create(emitter -> {
            FirebaseUser user = getCurrentFirebaseUser();
            loggingService.logDebug("checking loggged in user for idtoken:" + ((user == null) ? "null" : "got user"));
            if (user == null) {
                loggingService.logDebug("firebase user not found");
                emitter.onNext("");
                emitter.onComplete();
            } else {
                // Passing true forces a token refresh instead of reusing a cached token.
                user
                        .getIdToken(true)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                String idToken = "";
                                if (task.getResult() != null)
                                    idToken = task.getResult().getToken();
                                loggingService.logDebug("got token in firebase service:" + (TextUtils.isEmpty(idToken) ? "empty" : "received"));
                                String token = "";
                                // An empty token is emitted as "" and is not saved, so any earlier
                                // value under PREFS_ID_TOKEN stays in place.
                                if (!TextUtils.isEmpty(idToken)) {
                                    sharedPref.save("PREFS_ID_TOKEN", idToken);
                                    token = idToken;
                                }
                                emitter.onNext(token);
                            } else {
                                loggingService.logDebug("error occured in getting new token:" + task.getException());
                                loggingService.logError(task.getException(), "idtoken");
                                emitter.onError(task.getException());
                            }
                            emitter.onComplete();
                        });
            }
        });
    }

    /**
     * Init firebase app.
     */
    void init() {
        // Prod builds skip this block, keep firebaseApp null and use the default app; all other
        // builds build the staging options from string resources.
        if (!resourceLoader.isProdBuild()) {
            //if it's not prod build
            //change the API key for the app
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(resourceLoader.getText(R.string.fb_staging_application_id))
                    .setApiKey(resourceLoader.getText(R.string.fb_staging_api_key))
                    .setDatabaseUrl(resourceLoader.getText(R.string.fb_staging_database_url))
                    .setGcmSenderId(resourceLoader.getText(R.string.fb_staging_sender_id))
                    .setProjectId(resourceLoader.getText(R.string.fb_staging_project_id))
                    .setStorageBucket(resourceLoader.getText(R.string.fb_staging_bucket_id))
                    .build();
            // FirebaseApp rejects a second app with the same name in one process, so only one
            // FirebaseService can be built per process outside prod.
            FirebaseApp.initializeApp(appContext, options, "Staging");
            this.firebaseApp = FirebaseApp.getInstance("Staging");
        }

        // The config service receives firebaseApp even when it is null. The listener is added
        // afterwards so it attaches to the auth instance of the app just chosen.
        configService.init(this.firebaseApp);
        initializeAuthStateListener();
    }

    /**
     * Determines if the user if logged in using facebook login
     *
     * @return observable boolean value
     */
    public Single<Boolean> isFaceBookUser() {
        // Reads the sign-in provider from a freshly refreshed token; a provider such as
        // "facebook.com" contains "facebook" and yields true. No user, or a failed refresh, yields
        // false rather than an error.
        return Single.<Boolean>create(emitter -> {
            FirebaseUser fbUser = getCurrentFirebaseUser();
            if (fbUser == null)
                emitter.onSuccess(false);
            else {
                fbUser.getIdToken(true).addOnCompleteListener(task -> {
                    if (task.isSuccessful())
                        emitter.onSuccess(task.getResult().getSignInProvider().contains("facebook"));
                    else
                        emitter.onSuccess(false);
                });
            }
        }).subscribeOn(networkScheduler);
    }

    /**
     * Login user via username and password
     *
     * @param username the username
     * @param password the password
     * @return the user
     */
    public Observable<FirebaseUser> login(String username, String password) {
        // Uses the link-then-sign-in path, so a current anonymous user is upgraded in place when
        // the email credential can be linked; otherwise the session switches to the email account.
        AuthCredential authCredential = EmailAuthProvider.getCredential(username, password);
        return signWithCredential(getCurrentFirebaseUser(), authCredential)
                .subscribeOn(networkScheduler);
    }

    /**
     * Trying help you to get an authcallback from apple
     *
     * @param activity the activity where the auth was initially started
     * @return observable emittir
     */
    public Observable<FirebaseUser> loginWithApple(Activity activity) {
        // Handles two entry points. It resumes a provider sign-in that is already pending, or
        // starts a new Apple flow from the given activity. Both paths emit the user from the Apple
        // result, not the user emitted by signWithCredential.
        return Observable.create(emitter -> {
            FirebaseAuth firebaseAuth = getFirebaseAuth();
            FirebaseUser user = getCurrentFirebaseUser();
            // A non-null task means a provider sign-in was started earlier and is still finishing,
            // so no second flow is launched.
            Task<AuthResult> pendingResultTask = firebaseAuth.getPendingAuthResult();
            if (pendingResultTask != null) {
                //a sign-in flow is already pending
                pendingResultTask.addOnSuccessListener(apple -> {
                    signWithCredential(user, apple.getCredential()).subscribeOn(networkScheduler).subscribe(firebaseUser -> {
                        emitter.onNext(apple.getUser());
                        emitter.onComplete();
                    }, e -> {
                        emitter.onError(e);
                        emitter.onComplete();
                    });
                }).addOnFailureListener(e -> {
                    emitter.onError(e);
                    emitter.onComplete();
                });
                // Stops here so that a pending flow and a new flow are never both started.
                return;
            }
            OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com", firebaseAuth);
            // Asks Apple for the user's email and name scopes.
            provider.setScopes(Arrays.asList("email", "name"));
            firebaseAuth.startActivityForSignInWithProvider(activity, provider.build()).addOnSuccessListener(apple -> {
                // The Apple result's credential goes through the same link-then-sign-in path as
                // the other logins, so the current user can be linked to Apple.
                signWithCredential(user, apple.getCredential()).subscribeOn(networkScheduler).subscribe(firebaseUser -> {
                    emitter.onNext(apple.getUser());
                    emitter.onComplete();
                }, e -> {
                    emitter.onError(e);
                    emitter.onComplete();
                });
            }).addOnFailureListener(e -> {
                emitter.onError(e);
                emitter.onComplete();
            });
        });
    }

    /**
     * Login with google .
     *
     * @param acct the acct
     * @return the user
     */
    public Observable<FirebaseUser> loginWithGoogle(GoogleSignInAccount acct) {
        // Only the Google ID token is used; the access token is passed as null.
        AuthCredential authCredential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        return signWithCredential(getCurrentFirebaseUser(), authCredential)
                .subscribeOn(networkScheduler);
    }

    /**
     * Log out current logged in user.
     */
    public void logout() {
        // Signing out alone is not enough: the listener never clears the cache, so the next
        // getCurrentFirebaseUser call would return the old user.
        getFirebaseAuth().signOut();
        //clear the cached user
        firebaseUser = null;
    }

    /**
     * Register returns a user after trying to register new account in firebase
     *
     * @param username the username
     * @param password the password
     * @return an FB User
     */
    public Observable<FirebaseUser> register(String username, String password) {
        // Registering goes through the same credential path as login: the email credential is
        // linked to the current user. With none (signed out), an anonymous user is signed in first
        // to link it to, as a plain sign-in cannot create the account.
        AuthCredential authCredential = EmailAuthProvider.getCredential(username, password);
        if (getCurrentFirebaseUser() == null)
            return signInAnonymously().flatMap(user -> signWithCredential(user, authCredential))
                    .subscribeOn(networkScheduler);
        // A current user, anonymous or not, receives the email credential by linking.
        return signWithCredential(getCurrentFirebaseUser(), authCredential)
                .subscribeOn(networkScheduler);
    }

    /**
     * Sends a password reset email to the given username
     *
     * @param username the username
     * @return boolean value on completing this process
     */
    public Observable<Boolean> resetPwd(String username) {
        // Emits true on success and an error otherwise; it never emits false.
        return Observable.create(emitter -> {
            getFirebaseAuth()
                    .sendPasswordResetEmail(username)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                            emitter.onComplete();
                        } else {
                            emitter.onError(task.getException());
                            emitter.onComplete();
                        }
                    });
        });
    }

    /**
     * Sign in anonymously.call listener to act on this.
     *
     * @return Observerble
     */
    public Observable<FirebaseUser> signInAnonymously() {
        return Observable.create(emitter -> {
            getFirebaseAuth()
                    .signInAnonymously()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // The new anonymous user is cached before idToken runs, so the refresh
                            // finds it. The user is emitted whether or not the token refresh
                            // succeeds.
                            firebaseUser = task.getResult().getUser();
                            idToken().subscribe(s -> {
                                emitter.onNext(firebaseUser);
                                emitter.onComplete();
                            }, e -> {
                                emitter.onNext(firebaseUser);
                                emitter.onComplete();
                            });
                        } else {
                            emitter.onError(task.getException());
                            emitter.onComplete();
                        }
                    });
        });
    }

    /**
     * Determines if a user exists for the given email
     *
     * @param email the email
     * @return observable boolean
     */
    public Observable<Boolean> userExists(String email) {
        // Existence is judged by the sign-in methods Firebase lists for the email: for example,
        // ["password"] gives true and an empty list gives false.
        return Observable.create(emitter -> {
            getFirebaseAuth()
                    .fetchSignInMethodsForEmail(email)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // A lookup failure is passed on as an error, not as false, so callers
                            // can tell "no account" apart from a failed request.
                            emitter.onNext(!task.getResult().getSignInMethods().isEmpty());
                            emitter.onComplete();
                        } else {
                            emitter.onError(task.getException());
                            emitter.onComplete();
                        }
                    });
        });
    }
}
