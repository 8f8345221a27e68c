// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/MyIdeasDialogConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.core.lib.common.ui.dialogs.DialogTracker;

// first commit, lines 40-40
                Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(observable, consumer, Functions.c, Functions.b)
