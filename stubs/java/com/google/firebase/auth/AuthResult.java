// Stand-in of Firebase Auth's AuthResult (closed service).
package com.google.firebase.auth;

/**
 * A class here; in Firebase Auth, AuthResult is an interface.
 */
public class AuthResult {
    private final FirebaseUser user;
    private final AuthCredential credential;

    AuthResult(FirebaseUser user, AuthCredential credential) {
        this.user = user;
        this.credential = credential;
    }

    public FirebaseUser getUser() { return user; }
    public AuthCredential getCredential() { return credential; }
}
