/*
 * Handles two kinds of launch intent in a translucent activity. When the intent carries a campaign
 * id extra from a tapped push, it reports the click on a background task, opens the push's primary
 * URL or else the app's own launch activity, and finishes. Otherwise it reads "secret" and "token"
 * query parameters from the intent's data URI and compares the secret with a stored preference. On
 * a match it shows a prompt with an editable device name, and hands the token to the dialog's show
 * listener. The dialog and progressDialog fields are shared by onCreate, showMessage, state saving
 * and RegisterDeviceTask, and each new alert first dismisses the previous one.
 */
package com.dorderia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;

import listeners.DeclineListener;
import listeners.DialogShowListener;

import app.dorderia.sdk.DeviceInfo;

import core.CampaignClickTask;
import core.SdkManager;
import core.TaskRunner;

import org.json.JSONObject;

/**
 * Dorderia activity class which is used for handling deeplink intents and taps on push notifications.
 */
public class DorderiaActivity extends Activity {

    public static final int NONE = 0x0000;
    /**
     * The alert currently on screen, either the test-device prompt or a message from showMessage.
     * It is kept so it can be dismissed before it is replaced, when state is saved, and on
     * destroy.
     */
    public AlertDialog dialog;
    /**
     * The text field in the prompt; onSaveInstanceState reads it so that onCreate can put the
     * typed name back after the activity is recreated.
     */
    public EditText deviceNameInput;
    /**
     * Set by RegisterDeviceTask.onPreExecute and cleared when a message is acknowledged or when
     * state is saved.
     */
    public ProgressDialog progressDialog;

    /**
     * Does nothing when no alert is tracked, so it can be called safely before every create and in
     * teardown.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A translucent, title-less full-screen theme means only this activity's dialogs appear
        // over whatever lay beneath it.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Intent intent = getIntent();
        if (intent.hasExtra("mkto.campaignId")) {
            // hasExtra was checked above, so the default of 0 is returned only if the extra is
            // stored under a type other than long.
            long campId = intent.getLongExtra("mkto.campaignId", 0);
            Log.i("MKTO", "User tapped on campaign with id :" + campId);
            SdkManager mktoController = SdkManager.getInstance(getApplicationContext());
            // The click is queued before any navigation, so it is reported whichever branch
            // follows and even if opening the action fails.
            TaskRunner.execute(new CampaignClickTask(mktoController, 0, campId));
            if (!TextUtils.isEmpty(intent.getStringExtra("mkto.primary"))) {
                String primary = intent.getStringExtra("mkto.primary");
                try {
                    if (primary.startsWith("www")) {
                        primary = "http://" + primary;
                    }
                    Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(primary));
                    action.setData(Uri.parse(primary));
                    // If no activity can handle the URI, startActivity throws; the catch logs it
                    // and finally closes this activity in both cases.
                    startActivity(action);
                } catch (Exception e) {
                    Log.e("MKTO", "Failed to perform Action recived from push notification.");
                } finally {
                    finish();
                }

                // finish() only schedules teardown, so this log line still runs after it.
                Log.i("MKTO", "Push tapped, mkto.primary action selected");
            } else {
                try {
                    // With no primary action, the app's own launcher activity is opened instead. A
                    // null launch intent makes startActivity throw, and that is caught below.
                    Intent launchIntent = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                    startActivity(launchIntent);
                } catch (Exception e) {
                    Log.e("MKTO", "Failed to get launch action");
                } finally {
                    finish();
                }
            }
        } else {
            Uri intentData = intent.getData();
            if (intentData != null) {
                intentData.toString();
                // getQueryParameter throws on opaque URIs such as "mailto:x", so only hierarchical
                // URIs are read; the others get the invalid-link message.
                if (intentData.isHierarchical()) {
                    final String secret = intentData.getQueryParameter("secret");
                    final String authToken = intentData.getQueryParameter("token");
                    if (!TextUtils.isEmpty(secret) && !TextUtils.isEmpty(authToken)) {
                        String storedSecretKey = DeviceInfo.getStringPref(this, "mkto.secretkey");
                        // The link is accepted only when its secret equals the stored preference.
                        // Because secret is non-empty here, a missing preference never matches.
                        if (secret.equals(storedSecretKey)) {
                            String deviceNameKey = null;
                            // After recreation, the name the user had typed wins. Otherwise the
                            // stored device name is used, or, if that is empty, a default of
                            // brand, manufacturer and model joined by underscores.
                            if (savedInstanceState != null && savedInstanceState.containsKey("device_name")) {
                                deviceNameKey = savedInstanceState.getString("device_name");
                            } else {
                                deviceNameKey = DeviceInfo.getStringPref(this, "mkto.devicename");
                                if (TextUtils.isEmpty(deviceNameKey)) {
                                    deviceNameKey = Build.BRAND + "_" + Build.MANUFACTURER + "_" + Build.MODEL;
                                }
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Test Device");
                            builder.setMessage("Add this device as Test Device?");
                            builder.setCancelable(false);
                            //Device Name
                            deviceNameInput = new EditText(this);
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            deviceNameInput.setLayoutParams(lp);
                            deviceNameInput.setText(deviceNameKey);
                            builder.setView(deviceNameInput);
                            builder.setPositiveButton("Yes", null);
                            builder.setNegativeButton("No", new DeclineListener(this));

                            // Any earlier alert is dismissed first so that only one is on screen
                            // and the field always refers to the one showing.
                            dismissDialog();
                            dialog = builder.create();
                            // The show listener gets the auth token and runs once the dialog is
                            // displayed, which is after its buttons exist.
                            dialog.setOnShowListener(new DialogShowListener(this, authToken));
                            dialog.show();
                        } else {
                            showMessage("Error", "The URL does not match this application.");
                        }
                    } else {
                        showMessage("Error", "The deeplink is invalid. Please try again...");
                    }
                } else {
                    showMessage("Error", "The deeplink is invalid. Please try again...");
                }
            } else {
                // An intent with neither a campaign extra nor a data URI has nothing to handle, so
                // the activity closes without any UI.
                Log.e("MKTO", "Invalid or Null application context");
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the alert so it does not outlive its window, then resets the manager's
        // activityShown flag.
        dismissDialog();
        SdkManager.getInstance(this).activityShown = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only while an alert is open. The typed name goes under "device_name",
        // which onCreate reads back, and whether a registration was still running goes under
        // "is_request_in_queue". Both dialogs are dismissed because they belong to the window that
        // is going away.
        if (dialog != null) {
            dismissDialog();

            String deviceName = deviceNameInput != null ? deviceNameInput.getText().toString() : "";
            outState.putString("device_name", deviceName);
            if (progressDialog != null) {
                outState.putBoolean("is_request_in_queue", progressDialog.isShowing());
                progressDialog.dismiss();
                progressDialog.cancel();
                progressDialog = null;
            }
        }
    }

    /**
     * Shows a non-cancelable alert with a single "Ok" button, replacing any current alert.
     * Pressing Ok closes the progress dialog and the alert, then finishes the activity, so every
     * message shown this way ends the activity.
     */
    public final void showMessage(final String titleKey, final String messageKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleKey);
        builder.setMessage(messageKey);
        builder.setCancelable(false);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                dismissDialog();
                // Here dialog is the callback's DialogInterface parameter, which shadows the
                // field, so this cancels the alert that was clicked.
                dialog.cancel();
                finish();
            }
        });
        dismissDialog();
        dialog = builder.create();
        dialog.show();
    }

    /**
     * {@link AsyncTask} that registers this device as a test device.
     */
    public final class RegisterDeviceTask extends AsyncTask<String, Void, String> {
        /**
         * The activity whose progressDialog field onPreExecute fills before the request starts.
         */
        public DorderiaActivity activity;

        public RegisterDeviceTask(final DorderiaActivity activity) {
            this.activity = activity;
        }

        /**
         * Runs off the main thread. values[0] is the auth token and values[1] is the device name.
         * It returns the raw JSON response, or null when the SDK is not initialized or the call
         * throws.
         */
        @Override
        public final String doInBackground(String... values) {
            final String authToken = values[0];
            final String deviceName = values[1];
            String jsonResponse = null;
            if (Dorderia.isSDKInitalized()) {
                try {
                    jsonResponse = Dorderia.instance.addTestDevice(authToken, deviceName);
                } catch (Exception e) {
                    Log.e("MKTO", "Error whiles starting app session");
                }
            }
            return jsonResponse;
        }

        /**
         * Shows the result of the registration request.
         *
         * @param result JSON response, or null if the request failed
         */
        @Override
        public final void onPostExecute(String result) {
            // A null result, unparsable JSON, or a missing or false "success" all lead to the same
            // error message, since optBoolean gives false for a missing key. Only a response like
            // {"success":true} shows the success message.
            try {
                boolean success = false;
                if (result != null) {
                    final JSONObject response = new JSONObject(result);
                    success = response.optBoolean("success");
                    if (success) {
                        DorderiaActivity.this.showMessage("Success", "This device has been successfully registered.");
                    } else {
                        DorderiaActivity.this.showMessage("Error", "This device has already been registered, or the device name is already used.");
                    }
                } else {
                    DorderiaActivity.this.showMessage("Error", "This device has already been registered, or the device name is already used.");
                }
            } catch (Exception e) {
                DorderiaActivity.this.showMessage("Error", "This device has already been registered, or the device name is already used.");
            }
        }

        /**
         * Shows a progress dialog while the request runs.
         */
        @Override
        public final void onPreExecute() {
            // Runs on the main thread before doInBackground, so a non-cancelable spinner is up for
            // the whole request.
            final DorderiaActivity __context = activity;
            __context.progressDialog = new ProgressDialog(__context);
            __context.progressDialog.setCancelable(false);
            __context.progressDialog.setMessage("Adding device as a test device. Please wait...");
            __context.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            __context.progressDialog.show();
        }
    }
}
