/*
 * Runs the colour-scanner flow against a StandInSensor wired into Robolectric's Bluetooth shadows.
 * sensorInRange grants the scan and location permissions and switches Bluetooth and location on.
 * It makes each GATT link to the sensor's address discover its services and use its callback,
 * queues one scan result, and binds the SDK's BluetoothLeService. The test launches, finishes
 * onboarding, then sets this up before opening the hub, so it is in place when the scan starts. It
 * picks the single listed device and waits for a shown dialog with the translated
 * unsupported-device message, after which ScanPresenter holds no device.
 */
package com.norsazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalsatra.universalsdk.internal.BluetoothLeService;
import com.dalsatra.universalsdk.standin.StandInSensor;
import com.norsazo.nixcolorscanner.NixColorScannerFragment;
import com.norsazo.nixcolorscanner.ScanPresenter;
import com.norsazo.nixcolorscanner.StartNixColorScanFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourScannerTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;

/** From the scanner hub the stand-in sensor is found and connected; its licence refusal reaches the user. */
@RunWith(RobolectricTestRunner.class)
public class SensorTest {

    /**
     * The phone's Bluetooth and location are on and the scan permissions granted; the stand-in
     * answers every link opened to its address and a scan finds it; the system binds the SDK's
     * service.
     */
    private static void sensorInRange(Application app) throws Exception {
        StandInSensor sensor = new StandInSensor("Nix Mini 2", "00:11:22:33:44:55", "M2-000123",
                new double[] {0.5, 0.5, 0.5});
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The device is fetched by the sensor's own address, so the scan result and the connection
        // interceptor both refer to the same remote device.
        BluetoothDevice remote = adapter.getRemoteDevice(sensor.getAddress());
        // Runs whenever the app opens a GATT link to this device. Each of the sensor's services
        // becomes discoverable, with notifications allowed on every characteristic. The link's
        // callback is then replaced by the one sensor.attach returns, which is given the app's
        // original callback.
        shadowOf(remote).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            for (BluetoothGattService service : sensor.getServices()) {
                link.addDiscoverableService(service);
                service.getCharacteristics().forEach(link::allowCharacteristicNotification);
            }
            link.setGattCallback(sensor.attach(gatt, link.getGattCallback()));
        });
        // parseFromBytes is hidden from the compile-time SDK, so it is called by reflection to
        // turn the sensor's advertisement bytes into a ScanRecord.
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                .invoke(null, (Object) sensor.advertisement());
        // One result with RSSI -60 and timestamp 0; the list below is expected to hold exactly
        // this one device.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(remote, record, -60, 0));
        // setupService creates the service; registering its binder for the component means the
        // app's bindService to BluetoothLeService receives this instance.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    @Test
    public void theHubFindsAndConnectsTheSensorAndShowsItsLicenceRefusal() throws Exception {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        sensorInRange(ApplicationProvider.getApplicationContext());

        activity.findViewById(R.id.navigation_item_colour_picker).performClick();
        AppStart.await(activity, ColourScannerTabFragment.class).requireView().findViewById(R.id.btnScanDevices).performClick();
        NixColorScannerFragment list = AppStart.await(activity, NixColorScannerFragment.class);
        RecyclerView devices = list.binding.recyclerView;
        // idleUntil gives up after its deadline without failing, so if the device never appears,
        // the name assert below is what fails.
        AppStart.idleUntil(() -> devices.getAdapter().getItemCount() == 1);
        // Without this measure and layout the RecyclerView has bound no rows, and
        // findViewHolderForAdapterPosition would return null.
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1080, 1920);
        assertEquals("Nix Mini 2", list.devices.get(0).getName());
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The scan screen connects to the chosen sensor as it opens; the licence server refuses it.
        AppStart.await(activity, StartNixColorScanFragment.class);

        // The expected text is looked up by key at run time, so the check follows whichever
        // translation is loaded.
        String refusal = androidx.appcompat.TranslationHelper.getTranslation(activity, "scanner_device_not_supported_error_msg");
        // Any shown dialog passes if its visible text views include the refusal; AppStart.texts
        // skips hidden views, so a hidden label does not match.
        AppStart.waitFor("the refusal", () -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && AppStart.texts(dialog.getWindow().getDecorView()).contains(refusal)));
        // Once refused, the presenter must have dropped the chosen device.
        assertNull(ScanPresenter.instance.device);
    }
}
