package com.norsazo;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the backend stand-in on the loopback address and the app pointed at it, as its host does
 * (MainApplication, then MainActivity), runs the main looper until the splash has loaded the
 * bundled market data and the home screen shows, and prints that screen (AppStart does the start
 * as the journeys do). Not a test: surefire's default run skips the name; start it with
 * mvn -B -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        MainActivity activity = AppStart.launch();
        HomeFragment home = AppStart.home(activity);
        System.out.println("== backend: " + System.getProperty("norsazo.server"));
        System.out.println("== toolbar: " + AppStart.texts(activity.binding.toolbar));
        // The bottom navigation may be absent, in which case the tab list prints empty.
        Menu tabs = activity.bottomNavigation == null ? null : activity.bottomNavigation.getMenu();
        List<String> tabTitles = new ArrayList<>();
        // The null check in the condition skips the loop when there is no menu.
        for (int i = 0; tabs != null && i < tabs.size(); i++) {
            tabTitles.add(String.valueOf(tabs.getItem(i).getTitle()));
        }
        System.out.println("== tabs: " + tabTitles);
        // Whatever fragment sits in frameContainer covers the home screen, such as a dialog-like
        // screen left over from the start.
        Fragment over = activity.getSupportFragmentManager().findFragmentById(activity.binding.frameContainer.getId());
        System.out.println("== over the home screen: " + (over == null ? "nothing" : over.getClass().getSimpleName()));
        // Without a home fragment or its view there are no cards to read, so it stops here.
        if (home == null || home.getView() == null) {
            System.out.println("== home screen not shown");
            return;
        }
        // items may be null before the home screen has loaded, which prints 0.
        System.out.println("== home cards: " + (home.items == null ? 0 : home.items.size()));
        for (String text : AppStart.texts(home.getView())) {
            System.out.println("   " + text);
        }
    }
}
