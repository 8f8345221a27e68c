package com.norsazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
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
import com.norsazo.nixcolorscanner.StartNixColorScanFragment;
import com.norsazo.pro.nl.sikkens.R;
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

    /** The stand-in answers every link opened to its address; a scan finds it. */
    private static void sensorInRange(Application app) throws Exception {
        StandInSensor sensor = new StandInSensor("Nix Mini 2", "00:11:22:33:44:55", "M2-000123",
                new double[] {0.5, 0.5, 0.5});
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice remote = adapter.getRemoteDevice(sensor.getAddress());
        shadowOf(remote).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            for (BluetoothGattService service : sensor.getServices()) {
                link.addDiscoverableService(service);
                service.getCharacteristics().forEach(link::allowCharacteristicNotification);
            }
            link.setGattCallback(sensor.attach(gatt, link.getGattCallback()));
        });
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class)
                .invoke(null, (Object) sensor.advertisement());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(remote, record, -60, 0));
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    @Test
    public void theHubFindsAndConnectsTheSensorAndShowsItsLicenceRefusal() throws Exception {
        SdkScreens screens = SdkScreens.home();
        screens.tap(screens.banner().getView().findViewById(R.id.btn_accept_cookies));
        sensorInRange(ApplicationProvider.getApplicationContext());

        screens.activity.findViewById(R.id.navigation_item_colour_picker).performClick();
        screens.tap(screens.shown(ColourScannerTabFragment.class).getView().findViewById(R.id.btnScanDevices));
        NixColorScannerFragment list = screens.shown(NixColorScannerFragment.class);
        RecyclerView devices = list.binding.recyclerView;
        screens.waitFor("a sensor in the list", () -> devices.getAdapter().getItemCount() == 1);
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1080, 1920);
        assertEquals("Nix Mini 2", list.devices.get(0).getName());
        screens.tap(devices.findViewHolderForAdapterPosition(0).itemView);
        // The scan screen connects to the chosen sensor as it opens.
        screens.shown(StartNixColorScanFragment.class);

        screens.waitFor("the refusal " + (ShadowDialog.getLatestDialog() == null ? "" : SdkScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())), () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SdkScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                        androidx.appcompat.TranslationHelper.getTranslation(screens.activity, "scanner_device_not_supported_error_msg")));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
    }
}
