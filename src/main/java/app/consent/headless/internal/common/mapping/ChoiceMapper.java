package app.consent.headless.internal.common.mapping;

import android.content.Context;

import app.consent.headless.internal.encoding.BitEncoder;
import app.consent.sdk.internal.core.storage.ProfileStore;
import app.consent.sdk.internal.common.StringUtils;

import java.util.Map;

/**
 * Maps the saved status of the consent group behind a GPP category to the GPP choice values.
 */
public final class ChoiceMapper {
    public final Context context;
    public final int mode;

    public ChoiceMapper(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /** A category is configured when it names a consent group the device knows. */
    public boolean isCategoryConfigured(String groupId) {
        // Unknown groups read -1 from ProfileStore, so only ids with a saved status count.
        return !StringUtils.isNullOrEmpty(groupId) && new ProfileStore(context).getConsentStatus(groupId) >= 0;
    }

    /** 0 not applicable, 1 opted out (consent not given), 2 not opted out (consent given). */
    public int getConsentValue(String groupId) {
        if (!isCategoryConfigured(groupId)) {
            return 0;
        }
        // Saved 1 gives 2. Any other saved status, such as 0, gives 1.
        return new ProfileStore(context).getConsentStatus(groupId) == 1 ? 2 : 1;
    }

    /** The values of keys, in that order, as 2-bit fields. */
    public static StringBuilder buildConsentBits(Map<String, Integer> values, String[] keys) {
        StringBuilder bits = new StringBuilder();
        for (String key : keys) {
            // Every key must be in values, with a value from 0 to 3. A larger value widens the
            // field past 2 bits and shifts later fields.
            bits.append(BitEncoder.toBits(values.get(key), 2));
        }
        return bits;
    }
}
