// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/AddAssetsViewModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 22-22
import io.reactivex.internal.operators.maybe.k;

// first commit, lines 50-50
        return new io.reactivex.internal.operators.maybe.i_2<>(subscribed, mainThread);

// first commit, lines 68-68
            Single observed = new io.reactivex.internal.operators.single.j<>(subscribed, mainThread);
