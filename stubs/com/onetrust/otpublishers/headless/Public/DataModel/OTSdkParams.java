// Stand-in for the consent SDK's start parameters (the SDK is not served).
package com.onetrust.otpublishers.headless.Public.DataModel;

public final class OTSdkParams {
    public final boolean createProfile;
    public final String apiVersion;
    public final String countryCode;
    public final OTProfileSyncParams profileSyncParams;

    OTSdkParams(SdkParamsBuilder builder) {
        createProfile = Boolean.parseBoolean(builder.createProfile);
        apiVersion = builder.apiVersion;
        countryCode = builder.countryCode;
        profileSyncParams = builder.profileSyncParams;
    }

    public static final class SdkParamsBuilder {
        private String createProfile;
        private String apiVersion;
        private String countryCode;
        private OTProfileSyncParams profileSyncParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            this.profileSyncParams = profileSyncParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
