// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/MyIdeasDialogConsumer.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 3-3
import app.core.lib.common.ui.dialogs.DialogTracker;

// first commit, lines 40-40
                Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(observable, consumer, Functions.c, Functions.b)
