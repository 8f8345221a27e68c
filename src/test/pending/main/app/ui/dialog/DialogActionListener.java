package app.ui.dialog;

import android.app.Activity;

import com.norsazo.framework.base.CustomAlertDialog;

/**
 * The callback the ideas screen hands to its sign-in prompt: which prompt (kind) and the activity
 * it was shown on.
 */
public final class DialogActionListener implements CustomAlertDialog.AlertCallback {
    public final Activity activity;
    public final int kind;

    public DialogActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
