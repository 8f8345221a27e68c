// Stand-in for the marketing SDK (not served): an in-app message shown as a pop-up in the centre.
package views;

import android.app.Activity;
import android.view.Gravity;

import com.dorderia.inapp.models.InAppMessage;

import inapp.InAppMessageDialog;

public class PopupMessageView extends InAppMessageView {

    public PopupMessageView(Activity activity, InAppMessageDialog dialog, InAppMessage message) {
        super(activity, dialog, message, Gravity.CENTER);
    }
}
