/*
 * Shows a dialog fragment under a tag in the activity's support fragment manager, and checks by
 * that tag whether one is already there.
 */
package app.ui.fragments;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows the consent screens as dialogs of the activity.
 */
public final class FragmentUtils {
    public static void show(DialogFragment fragment, FragmentActivity activity, String tag) {
        fragment.show(activity.getSupportFragmentManager(), tag);
    }

    public static boolean isFragmentShown(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }
}
