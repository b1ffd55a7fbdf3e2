// Stand-in of Firebase Auth's OAuthProvider (closed service): a provider id and the scopes asked for.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

public class OAuthProvider {
    final String providerId;
    final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    public String getProviderId() { return providerId; }

    /**
     * Drops the auth argument, which Firebase's own builder ties the provider to.
     */
    public static Builder newBuilder(String providerId, FirebaseAuth auth) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        Builder(String providerId) { this.providerId = providerId; }

        public Builder setScopes(List<String> scopes) { this.scopes = new ArrayList<>(scopes); return this; }

        public OAuthProvider build() { return new OAuthProvider(providerId, scopes); }
    }
}
