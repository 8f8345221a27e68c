// Stand-in for the marketing SDK (not served): an in-app message shown as the whole screen.
package views;

import android.app.Activity;
import android.view.Gravity;

import com.dorderia.inapp.models.InAppMessage;

import inapp.InAppMessageDialog;

public class FullScreenMessageView extends InAppMessageView {

    public FullScreenMessageView(Activity activity, InAppMessageDialog dialog, InAppMessage message) {
        super(activity, dialog, message, Gravity.FILL);
    }
}
