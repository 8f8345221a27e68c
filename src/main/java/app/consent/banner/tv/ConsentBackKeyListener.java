/*
 * Sends the Back key of the TV consent dialog to the fragment's handleClose and consumes the
 * event, so the dialog's own Back handling does not run. It acts only on the key's release.
 */
package app.consent.banner.tv;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key of the TV consent dialog: goes back one screen.
 */
public final class ConsentBackKeyListener implements DialogInterface.OnKeyListener {
    public final TvConsentDialogFragment fragment;

    public ConsentBackKeyListener(TvConsentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The press's ACTION_DOWN returns false, so handleClose runs once per Back press rather
        // than once each for the down and the up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.handleClose();
            return true;
        }
        return false;
    }
}
