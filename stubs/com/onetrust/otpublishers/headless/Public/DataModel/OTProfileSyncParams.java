// Stand-in for the consent SDK's profile-sync settings (the SDK is not served).
package com.onetrust.otpublishers.headless.Public.DataModel;

public final class OTProfileSyncParams {
    final boolean syncProfile;

    OTProfileSyncParams(boolean syncProfile) {
        this.syncProfile = syncProfile;
    }

    public static final class OTProfileSyncParamsBuilder {
        private String syncProfile;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(Boolean.parseBoolean(syncProfile));
        }
    }
}
