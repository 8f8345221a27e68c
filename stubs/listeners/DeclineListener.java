// Stand-in for the marketing SDK (not served): "No" on the test-device dialog.
package listeners;

import android.content.DialogInterface;

import com.dorderia.DorderiaActivity;

public class DeclineListener implements DialogInterface.OnClickListener {

    public final DorderiaActivity activity;

    public DeclineListener(DorderiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dismissDialog();
        activity.finish();
    }
}
