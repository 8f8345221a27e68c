package com.norsazo.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.FragmentManager;

import com.facebook.FacebookSdk;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts MainActivity up to the home screen and drives it as a user does: menu items, typing, taps. */
final class AppScreens {
    final MainActivity activity;

    private AppScreens(MainActivity activity) {
        this.activity = activity;
    }

    /** As AppLauncher: the splash loads the bundled market data on Rx's io threads, then the home screen shows. */
    static AppScreens home() {
        // The Facebook SDK's own start-up provider (from its library manifest) is not run by Robolectric.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext());
        AppScreens screens = new AppScreens(Robolectric.buildActivity(MainActivity.class).setup().get());
        screens.waitFor("the home screen", () -> {
            if (screens.activity.activeFragment == null) {
                return false;
            }
            Fragment current = screens.activity.activeFragment.getCurrentFragment();
            return current instanceof HomeFragment && ((HomeFragment) current).items != null
                    && !((HomeFragment) current).items.isEmpty();
        });
        return screens;
    }

    void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("waited for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    void menu(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest fragment of that type anywhere in the activity's fragment tree, once shown. */
    <T extends Fragment> T shown(Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                found = type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        idle();
    }

    void tap(View view) {
        assertTrue("tappable: " + view, view.isShown() || view.getVisibility() == View.VISIBLE);
        view.performClick();
        idle();
    }

    /** The texts a view shows, its children's included. */
    static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
