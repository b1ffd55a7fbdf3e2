// Stand-in of Google Sign-In's GoogleSignInOptions (closed service): what the sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /**
     * Profile is off in this default, unlike Google Sign-In, whose default sign-in requests the
     * user ID and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false, false);
    final String serverClientId;
    final boolean email, profile;

    GoogleSignInOptions(String serverClientId, boolean email, boolean profile) {
        this.serverClientId = serverClientId;
        this.email = email;
        this.profile = profile;
    }

    public static class Builder {
        private String serverClientId;
        private boolean email, profile;

        public Builder(GoogleSignInOptions base) {
            serverClientId = base.serverClientId;
            email = base.email;
            profile = base.profile;
        }

        public Builder requestIdToken(String serverClientId) { this.serverClientId = serverClientId; return this; }
        public Builder requestEmail() { email = true; return this; }
        public Builder requestProfile() { profile = true; return this; }
        public GoogleSignInOptions build() { return new GoogleSignInOptions(serverClientId, email, profile); }
    }
}
