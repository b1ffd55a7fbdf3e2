// Stand-in of Firebase Auth (closed service): accounts kept in process per app (anonymous, email/password,
// Google id token), a current user, state listeners; providers that need a browser (Apple) fail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private final List<FirebaseUser> accounts = new ArrayList<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (this) { listeners.add(listener); }
        listener.onAuthStateChanged(this);
    }

    private void setCurrentUser(FirebaseUser user) {
        List<AuthStateListener> copy;
        synchronized (this) {
            currentUser = user;
            copy = new ArrayList<>(listeners);
        }
        for (AuthStateListener l : copy) l.onAuthStateChanged(this);
    }

    public void signOut() { setCurrentUser(null); }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user;
        synchronized (this) {
            // A new account is made on every call; Firebase returns the user already signed in
            // anonymously instead.
            user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""), "anonymous");
            accounts.add(user);
        }
        setCurrentUser(user);
        return Tasks.forResult(new AuthResult(user, null));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        synchronized (this) {
            user = find(credential);
            if (user == null && GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                // a Google account signs up on its first sign-in
                user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""), credential.provider);
                user.googleToken = credential.subject;
                accounts.add(user);
            }
        }
        if (user == null)
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider) && !user.password.equals(credential.secret))
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        setCurrentUser(user);
        return Tasks.forResult(new AuthResult(user, credential));
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (find(credential) != null)
            return Tasks.forException(new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."));
        // Any user that is not anonymous is refused here; Firebase lets such a user link a further
        // provider it lacks.
        if (!user.isAnonymous())
            return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider."));
        user.provider = credential.provider;
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            user.email = credential.subject;
            user.password = credential.secret;
        } else {
            user.googleToken = credential.subject;
        }
        return Tasks.forResult(new AuthResult(user, credential));
    }

    synchronized void deleteAccount(FirebaseUser user) {
        accounts.remove(user);
        // The current user is cleared without calling the auth state listeners; in Firebase,
        // deleting the signed-in user signs it out and notifies them.
        if (currentUser == user) currentUser = null;
    }

    private FirebaseUser find(AuthCredential credential) {
        for (FirebaseUser u : accounts) {
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider) && credential.subject != null && credential.subject.equalsIgnoreCase(u.email))
                return u;
            if (GoogleAuthProvider.PROVIDER_ID.equals(credential.provider) && credential.subject != null && credential.subject.equals(u.googleToken))
                return u;
        }
        return null;
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (this) {
            for (FirebaseUser u : accounts)
                if (email.equalsIgnoreCase(u.email)) return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
    }

    public synchronized Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        for (FirebaseUser u : accounts)
            if (email.equalsIgnoreCase(u.email))
                return Tasks.forResult(new SignInMethodQueryResult(Collections.singletonList(EmailAuthProvider.PROVIDER_ID)));
        return Tasks.forResult(new SignInMethodQueryResult(Collections.emptyList()));
    }

    /** No provider flow survives here between activities. */
    public Task<AuthResult> getPendingAuthResult() { return null; }

    /** Provider sign-in needs the provider's web page, which this stand-in has not. */
    public Task<AuthResult> startActivityForSignInWithProvider(android.app.Activity activity, OAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "Sign-in with " + provider.getProviderId() + " is not available."));
    }
}
