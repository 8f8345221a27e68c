// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/multicollection/PagedCollectionFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 10-10
import androidx.appcompat.widget.y0;

// first commit, lines 97-97
                    recyclerView.post(new y0(this, 3));

// first commit, lines 134-137
            io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
            /**
             * defaultConsumer and defaultAction are declared again inside each block and take the
             * same two shared values.
             */
            io.reactivex.internal.functions.a_2.f_2 defaultAction = io.reactivex.internal.functions.a_2.b;
            /**
             * The two subscriptions in this class differ only in their source and the handler in
             * the second place.
             */
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(
                    clusteredColorsForProduct, paletteViewConsumer, defaultConsumer, defaultAction).f();

// first commit, lines 145-148
            io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.functions.a_2.f_2 defaultAction = io.reactivex.internal.functions.a_2.b;
            /**
             * Same shape as the palette subscription above, with groupsOfFamily as the source and
             * groupsConsumer second.
             */
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(
                    groupsOfFamily, groupsConsumer, defaultConsumer, defaultAction).f();
