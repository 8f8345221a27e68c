// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/RecyclerClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 26-26
import app.ui.clicks.StringParamBundles;

// first commit, lines 151-151
                io.reactivex.internal.operators.maybe.i_2 observedMaybe = new io.reactivex.internal.operators.maybe.i_2<>(productMaybe,

// first commit, lines 156-158
                io.reactivex.internal.functions.a_2.g emptyConsumer;
                io.reactivex.internal.operators.maybe.j peekedMaybe = new io.reactivex.internal.operators.maybe.j<>(observedMaybe, onProductLoaded,
                        emptyConsumer = io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);

// first commit, lines 160-160
                io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.maybe.j<>(peekedMaybe, emptyConsumer, emptyConsumer, onNotFound).c();
