// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/IdeaActionConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 6-7
import app.ui.handlers.FragmentConsumer;
import app.core.common.base.util.tracking.EventTracker;

// first commit, lines 90-91
                    io.reactivex.disposables.c_2 saveDisposable = new io.reactivex.internal.operators.observable.f_2<>(
                            observable, new FragmentConsumer(fragment_1, 6), Functions.c, Functions.b).f();
