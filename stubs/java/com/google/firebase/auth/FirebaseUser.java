// Stand-in of Firebase Auth's FirebaseUser (closed service): an account of the in-process auth stand-in.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

public class FirebaseUser {
    final FirebaseAuth auth;
    final String uid;
    String email;
    String password;
    String provider; // "anonymous", "password", "google.com", ...
    String googleToken;

    FirebaseUser(FirebaseAuth auth, String uid, String provider) {
        this.auth = auth;
        this.uid = uid;
        this.provider = provider;
    }

    public String getUid() { return uid; }
    public String getEmail() { return email; }
    public boolean isAnonymous() { return "anonymous".equals(provider); }
    public String getProviderId() { return "firebase"; }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    public Task<Void> delete() {
        auth.deleteAccount(this);
        return Tasks.forResult(null);
    }

    /** A fresh token naming the user, its provider and the time it was issued. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        String claims = uid + ":" + provider + ":" + System.currentTimeMillis();
        String token = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        return Tasks.forResult(new GetTokenResult(token, provider));
    }
}
