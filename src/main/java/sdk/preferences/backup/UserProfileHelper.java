package sdk.preferences.backup;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Names the preferences file of a consent profile.
 */
public final class UserProfileHelper {
    public final Context context;

    public UserProfileHelper(Context context) {
        this.context = context;
    }

    /** A file-safe key that is the same for the same profile id; null is read as "". */
    public String getProfileKey(String profileId) {
        String id = profileId == null ? "" : profileId;
        // A name-based (version 3, MD5) UUID: 36 hex digits and hyphens, usable in a file name
        // whatever the id holds.
        return UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
