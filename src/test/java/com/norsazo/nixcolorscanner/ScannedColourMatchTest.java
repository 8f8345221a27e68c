/*
 * The app is launched, the collection ids are read from the configuration preferences, and the
 * colours of those collections are loaded through the scan view model's repository. The colours
 * are handed to a ScanPresenter, grouped by collection id. The presenter's callback is a dynamic
 * proxy that keeps the two arguments of onResult and ignores every other call. A flat spectrum is
 * fed to handleMeasurement, and the test then checks the converted value in the first argument and
 * the matched colours in the second.
 */
package com.norsazo.nixcolorscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.dalsatra.universalsdk.ColorConverter;
import com.dalsatra.universalsdk.MeasurementMode;
import com.dalsatra.universalsdk.MiniThreeScanData;
import com.dalsatra.universalsdk.ResultCode;
import com.norsazo.entity.colors.Color;
import com.norsazo.nixcolorscanner.interfaces.ScanView;
import com.norsazo.nixcolorscanner.viewmodels.NixColorScanViewModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.shell.AppStart;
import com.norsazo.utils.CrossProcessLock;
import com.norsazo.views.activities.MainActivity;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Behind the sensor's licence check: a measurement is converted to CIELAB and matched against the
 * bundled colours of the market's scanner collections.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannedColourMatchTest {

    @Test
    public void aMeasuredGreyIsMatchedToTheNearestBundledColour() throws Exception {
        MainActivity activity = AppStart.launch();
        // The scan screen loads the colours of the collections the market's configuration names.
        JSONArray ids = new JSONArray(new SharedPreferenceManager(activity, "norsazo_configurations", 0)
                .getString("nixCollections", "[]"));
        // The set drops any id the configuration lists twice.
        HashSet<String> collections = new HashSet<>();
        for (int i = 0; i < ids.length(); i++) {
            collections.add(ids.getString(i));
        }
        // blockingFirst waits for the repository's first emission, and the query is subscribed on
        // the io scheduler so the wait does not run it on the test thread.
        List<Color> bundled = new ViewModelProvider(activity).get(NixColorScanViewModel.class).colorRepository
                .getAllColorsForCollectionIds(collections).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst();

        ScanPresenter presenter = new ScanPresenter();
        // The presenter reads its candidates from this map, keyed by each colour's collection id.
        presenter.colorGroups = bundled.stream().collect(Collectors.groupingBy(Color::getCollectionId));
        // This array receives the callback's arguments, because a lambda can't assign a local
        // variable.
        Object[] result = new Object[2];
        presenter.callback = (ScanView) Proxy.newProxyInstance(ScanView.class.getClassLoader(), new Class<?>[] {ScanView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onResult")) {
                        // Only the first two arguments are kept: the measured value and the match
                        // result.
                        System.arraycopy(args, 0, result, 0, 2);
                    }
                    return null;
                });
        // A flat reflectance of 40.9 % over 400-700 nm, as a Mini 3 reports it.
        ByteBuffer spectrum = ByteBuffer.allocate(31 * 4).order(ByteOrder.LITTLE_ENDIAN);
        // 31 samples cover 400 to 700 nm in 10 nm steps, that is (700 - 400) / 10 + 1, and take 31
        // × 4 bytes in little-endian order.
        for (int i = 0; i < 31; i++) {
            spectrum.putFloat(40.9f);
        }
        presenter.handleMeasurement(ResultCode.SUCCESS, Map.of(MeasurementMode.M2,
                new MiniThreeScanData((byte) 1, spectrum.array(), 0f, 0f, false, false)));

        ColorConverter measured = (ColorConverter) result[0];
        CrossProcessLock matches = (CrossProcessLock) result[1];
        // A flat spectrum has no hue, so a and b come out near 0, while L = 116 × 0.409^(1/3) - 16
        // ≈ 116 × 0.742 - 16 ≈ 70.1.
        assertArrayEquals(new double[] {70.1, 0, 0}, measured.adapted, 0.1);
        // The channel list is empty and the lock list holds exactly one colour, with uid C005.
        assertTrue(((List<?>) matches.channel).isEmpty());
        assertEquals(List.of("C005"), ((List<Color>) matches.lock).stream().map(Color::getUid).collect(Collectors.toList()));
    }
}
