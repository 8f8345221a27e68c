// Stand-in for the consent SDK's cache settings (the SDK is not served): the data subject id.
package com.onetrust.otpublishers.headless.Public.DataModel;

public final class OTCache {
    public final String dataSubjectIdentifier;

    OTCache(String dataSubjectIdentifier) {
        this.dataSubjectIdentifier = dataSubjectIdentifier;
    }

    public static final class OTCacheBuilder {
        private String dataSubjectIdentifier;

        public static OTCacheBuilder newInstance() {
            return new OTCacheBuilder();
        }

        public OTCacheBuilder setDataSubjectIdentifier(String identifier) {
            this.dataSubjectIdentifier = identifier;
            return this;
        }

        public OTCache build() {
            return new OTCache(dataSubjectIdentifier);
        }
    }
}
