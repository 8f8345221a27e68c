// Stand-in for the marketing SDK (not served): an in-app message shown as a banner at the top.
package views;

import android.app.Activity;
import android.view.Gravity;

import com.dorderia.inapp.models.InAppMessage;

import inapp.InAppMessageDialog;

public class BannerMessageView extends InAppMessageView {

    public BannerMessageView(Activity activity, InAppMessageDialog dialog, InAppMessage message) {
        super(activity, dialog, message, Gravity.TOP);
    }
}
