// Stand-in of Firebase Auth's GetTokenResult (closed service).
package com.google.firebase.auth;

/**
 * Firebase's result also gives the token's claims and times; this one holds two strings.
 */
public class GetTokenResult {
    private final String token;
    private final String signInProvider;

    GetTokenResult(String token, String signInProvider) {
        this.token = token;
        this.signInProvider = signInProvider;
    }

    public String getToken() { return token; }
    public String getSignInProvider() { return signInProvider; }
}
