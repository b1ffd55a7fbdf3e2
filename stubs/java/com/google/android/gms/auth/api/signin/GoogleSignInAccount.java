// Stand-in of Google Sign-In's GoogleSignInAccount (closed service).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken, email;

    GoogleSignInAccount(String idToken, String email) {
        this.idToken = idToken;
        this.email = email;
    }

    public String getIdToken() { return idToken; }
    public String getEmail() { return email; }
}
