// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/DeleteIdeaClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 8-8
import app.core.common.base.ui.helpers.BundleHelper;

// first commit, lines 60-62
                    .b(new com.adyen.checkout.dropin.ui.paymentmethods.d_2(2, fragment, visualizationDetails));
            /**
             * Each chain gets a new handler object built around the fragment.
             */
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(observable,
                    new com.adyen.checkout.bcmc.g(fragment, 3), Functions.c, Functions.b).f();

// first commit, lines 75-76
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(observable,
                    new RefreshConsumer(fragment, 1), Functions.c, Functions.b).f();

// first commit, lines 103-106
                    io.reactivex.internal.operators.observable.f_2 withDelete = new io.reactivex.internal.operators.observable.f_2<>(
                            observable, new DispatchingConsumer(fragment, idea, 2), Functions.c, Functions.b);
                    /**
                     * Two layers: the inner chain holds DispatchingConsumer in the second place,
                     * the outer one adds androidx.room.e(7) in the third; f() is called only on
                     * the outer one.
                     */
                    io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(
                            withDelete, Functions.c, new androidx.room.e(7), Functions.b).f();

// first commit, lines 130-133
                    io.reactivex.internal.operators.observable.f_2 withDelete = new io.reactivex.internal.operators.observable.f_2<>(
                            observable, new IdeaActionConsumer(fragment, idea, 0), Functions.c, Functions.b);
                    /**
                     * Same two-layer shape as the delete above, with IdeaActionConsumer inside and
                     * ErrorConsumer(7) outside.
                     */
                    io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(
                            withDelete, Functions.c, new ErrorConsumer(7), Functions.b).f();

// first commit, lines 144-145
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(observable,
                    new RefreshConsumer(fragment, 0), Functions.c, Functions.b).f();
