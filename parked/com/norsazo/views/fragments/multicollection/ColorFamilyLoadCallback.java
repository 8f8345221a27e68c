// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/multicollection/ColorFamilyLoadCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 51-52
                new io.reactivex.internal.operators.observable.f_2<>(colours, colorListConsumer,
                        io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();

// first commit, lines 69-71
                io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
                /**
                 * The same default fills both the second and third places, so completeAction, in
                 * the fourth place, is the only handler written for this favourites update.
                 */
                io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(
                        favouritesUpdate, defaultConsumer, defaultConsumer, completeAction).f();
