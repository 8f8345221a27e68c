package com.norsazo.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookSdk;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

import app.consent.ConsentLogHelper;

import com.dorderia.Dorderia;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;

import core.SdkManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as AppLauncher does, up to the home screen, and finds what it shows. */
final class SdkScreens {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private SdkScreens(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** A fresh start: the splash loads the bundled market data, the home screen shows under the intro. */
    static SdkScreens home() {
        resetSingletons();
        Context context = ApplicationProvider.getApplicationContext();
        // The Facebook SDK's start-up provider (from its library manifest) is not run by Robolectric.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(context);
        SdkScreens screens = new SdkScreens(Robolectric.buildActivity(MainActivity.class).setup());
        screens.waitFor("the home screen", () -> screens.activity.activeFragment != null
                && screens.activity.activeFragment.getCurrentFragment() instanceof HomeFragment
                && ((HomeFragment) screens.activity.activeFragment.getCurrentFragment()).items != null
                && !((HomeFragment) screens.activity.activeFragment.getCurrentFragment()).items.isEmpty());
        return screens;
    }

    /** Skips the intro and closes the tooltips as a new user does; the cookie banner follows. */
    CookieBannerFragment banner() {
        tap(shown(OpeningAnimationFragment.class).binding.skipText);
        tap(shown(TooltipFragment.class).binding.thirdCardImage);
        return shown(CookieBannerFragment.class);
    }

    /**
     * The app keeps its database, repositories, migrators and SDK state in static singletons, and
     * Robolectric keeps statics from test to test: they are dropped so that each test starts the
     * app afresh.
     */
    static void resetSingletons() {
        try {
            Field database = BrandsDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            if (database.get(null) != null) {
                ((BrandsDatabase) database.get(null)).close();
            }
            File base = new File(SdkScreens.class.getClassLoader().getResource("com/norsazo/MainApplication.class").toURI())
                    .getParentFile().getParentFile().getParentFile();
            List<File> files = new ArrayList<>();
            list(new File(base, "com/norsazo"), files);
            for (File file : files) {
                String name = base.toURI().relativize(file.toURI()).getPath().replace(".class", "").replace('/', '.');
                try {
                    Class<?> type = Class.forName(name, false, SdkScreens.class.getClassLoader());
                    for (Field field : type.getDeclaredFields()) {
                        String fieldType = field.getType().getSimpleName();
                        if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                                && !android.app.Application.class.isAssignableFrom(field.getType())
                                && (field.getType() == type || fieldType.endsWith("Repository") || fieldType.endsWith("Dao")
                                || fieldType.endsWith("DataMigrator") || fieldType.endsWith("Database"))) {
                            field.setAccessible(true);
                            field.set(null, null);
                        }
                    }
                } catch (Throwable notLoadable) {
                    // a class that can't be loaded holds no state
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        try {
            // The Facebook SDK hands its first context to the app's managers (DorderiaManager).
            Field facebookContext = FacebookSdk.class.getDeclaredField("applicationContext");
            facebookContext.setAccessible(true);
            facebookContext.set(null, ApplicationProvider.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Dorderia.instance = null;
        SdkManager.instance = null;
        ConsentLogHelper.instance = null;
    }

    private static void list(File dir, List<File> out) {
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i].isDirectory()) {
                list(children[i], out);
            } else if (children[i].getName().endsWith(".class")) {
                out.add(children[i]);
            }
        }
    }

    void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited for " + what + "\n" + dump(activity.getSupportFragmentManager(), ""));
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
        assertTrue("shown: " + view, view != null && view.getVisibility() == View.VISIBLE);
        view.performClick();
        idle();
    }

    /** The newest fragment of that type with a view, anywhere in the activity, once shown. */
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
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static String dump(FragmentManager manager, String indent) {
        StringBuilder out = new StringBuilder();
        for (Fragment fragment : manager.getFragments()) {
            out.append(indent).append(fragment.getClass().getSimpleName())
                    .append(fragment.getView() == null ? "" : " " + texts(fragment.getView())).append('\n');
            if (fragment.isAdded()) {
                out.append(dump(fragment.getChildFragmentManager(), indent + "  "));
            }
        }
        return out.toString();
    }
}
