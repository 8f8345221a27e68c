// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/colours/MyColorsFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import app.ui.handlers.FragmentConsumer;

// first commit, lines 163-164
                new io.reactivex.internal.operators.observable.f_2<>(productColors, new androidx.room.f_2(this, 5),
                        Functions.c, Functions.b).f();

// first commit, lines 182-182
        FragmentConsumer onIdeaColorsLoaded = new FragmentConsumer(this, 3);

// first commit, lines 184-184
                Functions.c, Functions.b).f();
