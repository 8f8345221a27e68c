// Stand-in for the marketing SDK (not served): wires "Yes" on the test-device dialog to the
// registration of this device under the entered name.
package listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.dorderia.sdk.DeviceInfo;

import com.dorderia.DorderiaActivity;

public class DialogShowListener implements DialogInterface.OnShowListener {

    public final DorderiaActivity activity;
    public final String authToken;

    public DialogShowListener(DorderiaActivity activity, String authToken) {
        this.activity = activity;
        this.authToken = authToken;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String deviceName = activity.deviceNameInput.getText().toString().trim();
            if (deviceName.isEmpty()) {
                activity.deviceNameInput.setError("Enter a device name");
                return;
            }
            DeviceInfo.putStringPref(activity, "mkto.devicename", deviceName);
            activity.dismissDialog();
            activity.new RegisterDeviceTask(activity).execute(authToken, deviceName);
        });
    }
}
