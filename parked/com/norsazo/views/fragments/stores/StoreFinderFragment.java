// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/StoreFinderFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 16-17
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.BackStackRecord;

// first commit, lines 19-19
import androidx.lifecycle.y;

// first commit, lines 99-99
        trackStoreSearch();

// first commit, lines 127-127
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a_5;

// first commit, lines 129-129
                R.layout.fragment_store_finder);

// first commit, lines 210-210
        androidx.core.view.inputmethod.c_2 gpsCallback = new androidx.core.view.inputmethod.c_2(this, 9);

// first commit, lines 217-218
            com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> locationApi = com.google.android.gms.location.e.a;
            com.google.android.gms.common.api.c_2<com.google.android.gms.common.api.a_2.c_2.c_3> settingsClient = new com.google.android.gms.location.j(activityContext);

// first commit, lines 227-227
            com.google.android.gms.location.f_2 settingsRequest = new com.google.android.gms.location.f_2(list, false, false);

// first commit, lines 234-235
                com.google.android.gms.common.api.internal.n.a_2 callBuilder = new com.google.android.gms.common.api.internal.n.a_2<>();
                callBuilder.a = new y(settingsRequest, 4);

// first commit, lines 239-250
                callBuilder.d = 2426;
                z settingsTask = settingsClient.b(0, callBuilder.a());
                Activity activity = (Activity) activityContext;
                androidx.core.view.inputmethod.c_2 successListener = new androidx.core.view.inputmethod.c_2(gpsCallback, 10);
                x mainExecutor = com.google.android.gms.tasks.l.a;
                com.google.android.gms.tasks.p successCompletion = new com.google.android.gms.tasks.p(mainExecutor, successListener);
                settingsTask.b.a(successCompletion);
                com.google.android.gms.common.api.internal.g successFragment = LifecycleCallback.b(activity);
                com.google.android.gms.tasks.y successStopCallback = (com.google.android.gms.tasks.y) successFragment.s(com.google.android.gms.tasks.y.class,
                        "TaskOnStopCallback");
                if (successStopCallback == null) {
                    successStopCallback = new com.google.android.gms.tasks.y(successFragment);

// first commit, lines 252-269
                synchronized (successStopCallback.b) {
                    successStopCallback.b.add(new WeakReference(successCompletion));
                }
                settingsTask.x();
                d0 failureListener = new d0(this, 5);
                com.google.android.gms.tasks.t failureCompletion = new com.google.android.gms.tasks.t(mainExecutor, failureListener);
                settingsTask.b.a(failureCompletion);
                com.google.android.gms.common.api.internal.g failureFragment = LifecycleCallback.b(activity);
                com.google.android.gms.tasks.y failureStopCallback = (com.google.android.gms.tasks.y) failureFragment.s(com.google.android.gms.tasks.y.class,
                        "TaskOnStopCallback");
                if (failureStopCallback == null) {
                    failureStopCallback = new com.google.android.gms.tasks.y(failureFragment);
                }
                synchronized (failureStopCallback.b) {
                    failureStopCallback.b.add(new WeakReference(failureCompletion));
                }
                settingsTask.x();
            }
