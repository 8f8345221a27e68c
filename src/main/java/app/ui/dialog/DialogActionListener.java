package app.ui.dialog;

import android.app.Activity;

import com.norsazo.framework.base.CustomAlertDialog;

/**
 * The alert's close callback: closing the alert (ViewClickHandler kind 4) takes this activity back.
 */
public final class DialogActionListener implements CustomAlertDialog.AlertCallback {
    /**
     * The activity taken back when the alert closes; it is held as long as this listener is.
     */
    public final Activity activity;
    public final int kind;

    public DialogActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
