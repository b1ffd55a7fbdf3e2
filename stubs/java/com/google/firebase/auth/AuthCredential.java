// Stand-in of Firebase Auth's AuthCredential (closed service): a provider id with the secret it carries.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String subject; // email, or the Google id token
    final String secret;  // password for email credentials

    AuthCredential(String provider, String subject, String secret) {
        this.provider = provider;
        this.subject = subject;
        this.secret = secret;
    }

    public String getProvider() { return provider; }
    public String getSignInMethod() { return provider; }
}
