package com.norsazo.catalog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

/** Starts MainActivity up to the home screen and drives it as a user does: tabs, drawer rows, taps. */
final class CatalogScreens {
    final MainActivity activity;

    private CatalogScreens(MainActivity activity) {
        this.activity = activity;
    }

    /** As AppLauncher: the splash loads the bundled market data on Rx's io threads, then the home screen shows. */
    static CatalogScreens home() {
        com.norsazo.shell.AppStart.resetSingletons();
        // The Facebook SDK's own start-up provider (from its library manifest) is not run by Robolectric.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext());
        CatalogScreens screens = new CatalogScreens(Robolectric.buildActivity(MainActivity.class).setup().get());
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
        long deadline = System.currentTimeMillis() + 30_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited for " + what + "\n" + dump());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(View view) {
        assertTrue("tappable: " + view, view.getVisibility() == View.VISIBLE);
        view.performClick();
        idle();
    }

    /** A bottom tab by its menu item id (SplashFragment gives each tab its index). */
    void tab(int itemId) {
        tap(activity.bottomNavigation.findViewById(itemId));
    }

    /** A drawer row. */
    void drawer(int rowId) {
        tap(activity.findViewById(rowId));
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

    /** The first list in the fragment's view that holds rows, once it does. */
    RecyclerView list(Fragment fragment) {
        RecyclerView[] found = new RecyclerView[1];
        waitFor("a filled list in " + fragment.getClass().getSimpleName(),
                () -> (found[0] = filled(fragment.getView())) != null);
        found[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        found[0].layout(0, 0, 1080, 1920);
        return found[0];
    }

    private static RecyclerView filled(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView inner = filled(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Taps a list's row. */
    void tapRow(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " laid out", holder != null);
        tap(clickable(holder.itemView));
    }

    /** The row's own view, or the first view inside it that takes taps. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = clickable(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The first view of that type in the given one. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T inner = first(((ViewGroup) view).getChildAt(i), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    String dump() {
        StringBuilder out = new StringBuilder();
        dump(activity.getSupportFragmentManager(), "", out);
        return out.toString();
    }

    private static void dump(FragmentManager manager, String indent, StringBuilder out) {
        for (Fragment fragment : manager.getFragments()) {
            out.append(indent).append(fragment.getClass().getSimpleName()).append(fragment.isAdded() ? "" : " (detached)")
                    .append(fragment.getView() == null ? "" : " " + texts(fragment.getView())).append('\n');
            if (fragment.isAdded()) {
                dump(fragment.getChildFragmentManager(), indent + "  ", out);
            }
        }
    }
}
