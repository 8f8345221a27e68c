// Stand-in for the marketing SDK (not served): an in-app message shown as a panel sliding in at the bottom.
package views;

import android.app.Activity;
import android.view.Gravity;

import com.dorderia.inapp.models.InAppMessage;

import inapp.InAppMessageDialog;

public class SlideInMessageView extends InAppMessageView {

    public SlideInMessageView(Activity activity, InAppMessageDialog dialog, InAppMessage message) {
        super(activity, dialog, message, Gravity.BOTTOM);
    }
}
