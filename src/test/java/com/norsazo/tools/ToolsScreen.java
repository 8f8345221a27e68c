package com.norsazo.tools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookSdk;

import org.robolectric.Robolectric;

/** Starts the app from MainActivity up to the home screen, as AppLauncher does, for the tools tests. */
final class ToolsScreen {

    private ToolsScreen() {
    }

    static MainActivity home() {
        // The Facebook SDK's own start-up provider (from its library manifest) is not run by Robolectric.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> {
            Fragment current = shown(activity);
            return current instanceof HomeFragment && ((HomeFragment) current).items != null
                    && !((HomeFragment) current).items.isEmpty();
        });
        return activity;
    }

    /** Runs the main looper (the data loads run on Rx io threads) until the condition holds. */
    static void settle(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000L;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < deadline);
    }

    static Fragment shown(MainActivity activity) {
        return activity.activeFragment == null ? null : activity.activeFragment.getCurrentFragment();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
