package com.norsazo.shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Starts the app from its launcher activity as the user does and runs the main looper until the
 * splash has loaded the bundled market data and the home screen shows. The app keeps its
 * database, repositories and migrators in static singletons; each test gets a fresh app, so they
 * are dropped first.
 */
public final class AppStart {

    private AppStart() {
    }

    /** The running activity's controller, which hands it new intents as the system does. */
    public static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    public static MainActivity launch() {
        return launch(null);
    }

    public static MainActivity launch(Intent intent) {
        resetSingletons();
        try {
            // The back end is the stand-in on this machine, serving no market-data updates.
            com.norsazo.server.ServerStandIn.start(0, null, new File(System.getProperty("user.dir"),
                    com.norsazo.server.ServerStandIn.DEFAULT_DATA_FILE));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The host creates the manifest's providers before the app runs; Robolectric leaves that to
        // the caller.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.norsazo.pro.nl.sikkens.FacebookInitProvider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.norsazo.pro.nl.sikkens.com.squareup.picasso");
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        idleUntil(() -> home(activity) != null && home(activity).items != null && !home(activity).items.isEmpty());
        return activity;
    }

    /** Goes through the first-launch intro and tooltips up to the cookie banner. */
    public static CookieBannerFragment banner(MainActivity activity) {
        ((com.norsazo.views.fragments.OpeningAnimationFragment) overlay(activity)).binding.skipText.performClick();
        idleUntil(() -> overlay(activity) instanceof com.norsazo.views.fragments.TooltipFragment);
        ((com.norsazo.views.fragments.TooltipFragment) overlay(activity)).binding.thirdCardImage.performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") != null);
        return (CookieBannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
    }

    /** Goes through the first-launch intro and tooltips and accepts the cookie banner. */
    public static void finishOnboarding(MainActivity activity) {
        banner(activity).requireView().findViewById(com.norsazo.pro.nl.sikkens.R.id.btn_accept_cookies).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first added fragment of the given type anywhere in the activity's fragment tree. */
    public static <T> T shown(MainActivity activity, Class<T> type) {
        List<T> found = all(activity.getSupportFragmentManager(), type, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The newest fragment of the given type that shows its view, once there is one. */
    public static <T extends Fragment> T await(MainActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName(), () -> {
            found.clear();
            all(activity.getSupportFragmentManager(), type, new ArrayList<>()).stream()
                    .filter(fragment -> fragment.getView() != null).forEach(found::add);
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    private static <T> List<T> all(androidx.fragment.app.FragmentManager manager, Class<T> type, List<T> out) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                out.add(type.cast(fragment));
            }
            all(fragment.getChildFragmentManager(), type, out);
        }
        return out;
    }

    /** Runs the main looper (the data load hands back to it from Rx's io threads) until done. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60_000L;
        while (System.currentTimeMillis() < deadline) {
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
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done, and fails the test naming what did not come. */
    public static void waitFor(String what, BooleanSupplier done) {
        idleUntil(done);
        if (!done.getAsBoolean()) {
            throw new AssertionError("waited for " + what);
        }
    }

    /** Taps a shown view as the user does. */
    public static void tap(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            throw new AssertionError("shown: " + view);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the current tab shows, or null. */
    public static Fragment current(MainActivity activity) {
        return activity.activeFragment == null ? null : activity.activeFragment.getCurrentFragment();
    }

    public static HomeFragment home(MainActivity activity) {
        return current(activity) instanceof HomeFragment ? (HomeFragment) current(activity) : null;
    }

    /** The fragment shown over the tabs (splash, onboarding), or null. */
    public static Fragment overlay(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.binding.frameContainer.getId());
    }

    public static List<String> texts(View view) {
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
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The view itself, or the first view inside it that takes taps. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Closes the database and clears the app's static singletons (fields of the class's own type,
     * repositories, DAOs and migrators, the network clients, which hold the last server's
     * address, dialogs of the last start's activity and androidx's view-model factory) in the classes already initialised, so the next start opens this test's files.
     */
    public static void resetSingletons() {
        try {
            Field instance = BrandsDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            BrandsDatabase database = (BrandsDatabase) instance.get(null);
            if (database != null) {
                database.close();
            }
            // androidx's view-model factory keeps the Application of this JVM's first start.
            Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            URL root = AppStart.class.getClassLoader().getResource("com/norsazo/MainApplication.class");
            File base = new File(root.toURI()).getParentFile().getParentFile().getParentFile();
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            List<File> files = new ArrayList<>();
            list(new File(base, "com/norsazo"), files);
            for (File file : files) {
                String name = base.toURI().relativize(file.toURI()).getPath();
                name = name.substring(0, name.length() - ".class".length()).replace('/', '.');
                Class<?> type;
                try {
                    type = Class.forName(name, false, AppStart.class.getClassLoader());
                } catch (Throwable notLoadable) {
                    continue;
                }
                // The running app's own instance is set by its onCreate and stays.
                if (type.isInterface() || android.app.Application.class.isAssignableFrom(type)
                        || unsafe.shouldBeInitialized(type)) {
                    continue;
                }
                Field[] fields;
                try {
                    fields = type.getDeclaredFields();
                } catch (Throwable unresolved) {
                    continue;
                }
                for (Field field : fields) {
                    int modifiers = field.getModifiers();
                    String fieldType = field.getType().getSimpleName();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                            && (field.getType() == type || name.startsWith("com.norsazo.network.")
                            || fieldType.endsWith("Repository") || fieldType.endsWith("Dao")
                            || fieldType.endsWith("DataMigrator") || fieldType.endsWith("Database")
                            || fieldType.equals("Dialog"))) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers an account on the stand-in server, then signs in from the toolbar's account item. */
    public static String signIn(MainActivity activity, String firstName) {
        com.norsazo.model.profile.ProfileRegistrationData data = new com.norsazo.model.profile.ProfileRegistrationData();
        data.email = firstName.toLowerCase() + "." + System.nanoTime() + "@example.com";
        data.password = "Paint-2024";
        data.details = new com.norsazo.model.profile.ProfileRegistrationUserData();
        data.details.firstNames = firstName;
        data.siteCode = "enlexp";
        com.norsazo.network.RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build()
                .create(com.norsazo.network.AccountApi.class)
                .register(new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                        .toJsonTree(data).getAsJsonObject(), "painterapp", "enlexp").blockingGet();
        shadowOf(activity).clickMenuItem(com.norsazo.pro.nl.sikkens.R.id.action_home_account);
        idleUntil(() -> shown(activity, com.norsazo.views.fragments.login.LoginFragment.class) != null);
        com.norsazo.views.fragments.login.LoginFragment login = shown(activity, com.norsazo.views.fragments.login.LoginFragment.class);
        login.binding.emailEdit.setText(data.email);
        login.binding.passwordEdit.setText(data.password);
        login.binding.submitButton.performClick();
        idleUntil(() -> !login.isAdded());
        return data.email;
    }

    private static void list(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                list(child, out);
            } else if (child.getName().endsWith(".class") && !child.getName().contains("$")) {
                out.add(child);
            }
        }
    }
}
