// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/SplashFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 18-18
import app.lib.core.shared.data.contact.ContactDetailsProvider;

// first commit, lines 135-135
            if (toggle.b.n()) {

// first commit, lines 137-137
            } else {

// first commit, lines 139-149
            }
            androidx.appcompat.graphics.drawable.b_2 arrowDrawable = toggle.c;
            /**
             * n() is called again here, so the description reflects the state at this point rather
             * than in the if-else above.
             */
            int contentDescription = toggle.b.n() ? toggle.e : toggle.d;
            // The warning is logged at most once per toggle, because the flag is set right after
            // it.
            if (!toggle.f && !toggle.a.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.f = true;
            }
            /**
             * This runs whether or not the warning fired, so the warning only logs and never stops
             * the update.
             */
            toggle.a.b(arrowDrawable, contentDescription);

// first commit, lines 178-180
            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
            /**
             * The emptyConsumer and emptyAction declared here are reused by the collections and
             * drawer subscriptions further down, so changing them changes all three.
             */
            io.reactivex.disposables.c_2 brandDisposable = new io.reactivex.internal.operators.observable.f_2<>(brandsOnMain, brandConsumer, emptyConsumer, emptyAction).f();

// first commit, lines 185-185
            io.reactivex.internal.operators.maybe.k handledCollections = new io.reactivex.internal.operators.maybe.j<>(collections, collectionHandler, emptyConsumer, emptyAction)

// first commit, lines 222-222
            new io.reactivex.internal.operators.observable.f_2<>(drawerEvents, drawerConsumer, emptyConsumer, emptyAction).f();

// first commit, lines 250-250
                activity.onSplashDismissed();

// first commit, lines 325-325
                                .e(io.reactivex.schedulers.a_2.c);

// first commit, lines 356-356
                            .h(io.reactivex.schedulers.a_2.c)

// first commit, lines 382-383
            h_2.c(message)
                .h(io.reactivex.schedulers.a_2.c)

// first commit, lines 465-468
                com.adyen.checkout.bacs.j brandConsumer = new com.adyen.checkout.bacs.j(lorroviaUtils, 1);
                /**
                 * This scope declares its own pair with the same values as the earlier
                 * emptyConsumer and emptyAction.
                 */
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
                new io.reactivex.internal.operators.observable.f_2<>(brandsOnMain, brandConsumer, emptyConsumer, emptyAction).f();

// first commit, lines 501-502
                io.reactivex.disposables.c_2 feedbackDisposable = new io.reactivex.internal.operators.observable.f_2<>(feedbackFormsOnMain, formConsumer, emptyConsumer, emptyAction)
                        .f();

// first commit, lines 511-511
        getActivity().runOnUiThread(new androidx.room.u(this, 2));
