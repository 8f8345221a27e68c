package app.consent.sdk.internal.core.validation;

import android.content.Context;

import org.json.JSONObject;

/**
 * Checks culture domain data before its groups are stored.
 */
public final class ConsentValidator {
    public final Context context;

    public ConsentValidator(Context context) {
        this.context = context;
    }

    /** Data is usable when it holds any entry. */
    public boolean isValid(JSONObject data) {
        // Any one entry passes, since contents are not checked: {"x":1} is valid.
        return data != null && data.length() > 0;
    }
}
