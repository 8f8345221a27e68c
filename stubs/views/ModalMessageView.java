// Stand-in for the marketing SDK (not served): an in-app message shown as a modal box in the centre.
package views;

import android.app.Activity;
import android.view.Gravity;

import com.dorderia.inapp.models.InAppMessage;

import inapp.InAppMessageDialog;

public class ModalMessageView extends InAppMessageView {

    public ModalMessageView(Activity activity, InAppMessageDialog dialog, InAppMessage message) {
        super(activity, dialog, message, Gravity.CENTER);
    }
}
