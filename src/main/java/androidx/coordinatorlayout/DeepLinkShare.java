// The app's deep-link share helpers, which the shrinker moved into this library package (coordinatorlayout has no such class).
package androidx.coordinatorlayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.TranslationHelper;

/**
 * Shares a colour (type 0), a product (1) or a visualised colour (2) as a link the app's deep-link
 * handler opens again.
 */
public final class DeepLinkShare {
    /**
     * Parallel arrays indexed by share type. The name prefixes the configuration key, so "product"
     * reads "productDeepLinkShareUrl", and the parameter names the id in the query; colour and
     * visualiser share "color_uid".
     */
    private static final String[] SHARE_TYPES = {"color", "product", "visualizer"};
    private static final String[] ID_PARAMETERS = {"color_uid", "productID", "color_uid"};

    private DeepLinkShare() {
    }

    /**
     * Whether sharing is on in the market configuration and a link is configured for the type; a
     * row with no share type (-1, e.g. a note or a photo) has none.
     */
    public static boolean canShare(Context context, int type) {
        // The type check runs first, so -1 returns false before it could index SHARE_TYPES; a type
        // above 2 still throws ArrayIndexOutOfBoundsException.
        SharedPreferences configuration = context.getSharedPreferences("norsazo_configurations", Context.MODE_PRIVATE);
        return type >= 0 && configuration.getBoolean("deepLinkShareEnabled", false)
                && !configuration.getString(SHARE_TYPES[type] + "DeepLinkShareUrl", "").isEmpty();
    }

    /** Opens the share sheet with the item's name and its link, e.g. ".../share/colour?color_uid=C001". */
    public static void share(Activity activity, String id, String name, int type) {
        SharedPreferences configuration = activity.getSharedPreferences("norsazo_configurations", Context.MODE_PRIVATE);
        // appendQueryParameter encodes the id and adds it after any query the configured link
        // already carries.
        Uri link = Uri.parse(configuration.getString(SHARE_TYPES[type] + "DeepLinkShareUrl", "")).buildUpon()
                .appendQueryParameter(ID_PARAMETERS[type], id).build();
        // The shared text is the name, a space and the link, so the receiving app gets both in one
        // string.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name + " " + link);
        // The chooser is titled with the name and always shows the app picker instead of going
        // straight to a default app.
        activity.startActivity(Intent.createChooser(send, name));
    }

    /**
     * Sharing without targeting consent (or with deep-link sharing off): tells the user that
     * sharing needs the cookies, instead of opening the share view.
     */
    public static void showSharingNeedsCookies(Activity activity) {
        // A null listener on OK just closes the dialog; nothing else runs afterwards.
        new android.app.AlertDialog.Builder(activity)
                .setMessage(TranslationHelper.getTranslation(activity, "functional_cookies_Description"))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
