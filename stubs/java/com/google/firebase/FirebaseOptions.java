// Stand-in of Firebase's FirebaseOptions (closed service): the app's project settings, kept as given.
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId, apiKey, databaseUrl, gcmSenderId, projectId, storageBucket;

    private FirebaseOptions(Builder b) {
        applicationId = b.applicationId; apiKey = b.apiKey; databaseUrl = b.databaseUrl;
        gcmSenderId = b.gcmSenderId; projectId = b.projectId; storageBucket = b.storageBucket;
    }

    public String getApplicationId() { return applicationId; }
    public String getApiKey() { return apiKey; }
    public String getDatabaseUrl() { return databaseUrl; }
    public String getGcmSenderId() { return gcmSenderId; }
    public String getProjectId() { return projectId; }
    public String getStorageBucket() { return storageBucket; }

    public static final class Builder {
        private String applicationId, apiKey, databaseUrl, gcmSenderId, projectId, storageBucket;
        public Builder setApplicationId(String v) { applicationId = v; return this; }
        public Builder setApiKey(String v) { apiKey = v; return this; }
        public Builder setDatabaseUrl(String v) { databaseUrl = v; return this; }
        public Builder setGcmSenderId(String v) { gcmSenderId = v; return this; }
        public Builder setProjectId(String v) { projectId = v; return this; }
        public Builder setStorageBucket(String v) { storageBucket = v; return this; }
        /**
         * Builds with every field unset; Firebase's builder fails when the application id is
         * empty.
         */
        public FirebaseOptions build() { return new FirebaseOptions(this); }
    }
}
