package com.norsazo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does (MainApplication, then MainActivity), runs the main looper until
 * the splash has loaded the bundled market data and the home screen shows, and prints that screen.
 * Not a test: surefire's default run skips the name; start it with
 * mvn -B -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws InterruptedException {
        // The host creates the manifest's providers (the Facebook SDK's start) before the app runs.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.norsazo.pro.nl.sikkens.FacebookInitProvider");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + Long.getLong("launch.timeoutMs", 60_000L);
        HomeFragment home = null;
        // The data load runs on Rx's io threads and hands back to the main looper.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            home = AppStart.home(activity);
            if (home != null && home.items != null && !home.items.isEmpty()) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== toolbar: " + AppStart.texts(activity.binding.toolbar));
        Menu tabs = activity.bottomNavigation == null ? null : activity.bottomNavigation.getMenu();
        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; tabs != null && i < tabs.size(); i++) {
            tabTitles.add(String.valueOf(tabs.getItem(i).getTitle()));
        }
        System.out.println("== tabs: " + tabTitles);
        Fragment over = activity.getSupportFragmentManager().findFragmentById(activity.binding.frameContainer.getId());
        System.out.println("== over the home screen: " + (over == null ? "nothing" : over.getClass().getSimpleName()));
        if (home == null || home.getView() == null) {
            System.out.println("== home screen not shown");
            return;
        }
        System.out.println("== home cards: " + (home.items == null ? 0 : home.items.size()));
        for (String text : AppStart.texts(home.getView())) {
            System.out.println("   " + text);
        }
    }
}
