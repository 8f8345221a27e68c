// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/ProductsViewModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 127-127
            io.reactivex.internal.operators.maybe.i_2 instance = new io.reactivex.internal.operators.maybe.i_2<>(maybe, scheduler);

// first commit, lines 134-134
            io.reactivex.internal.operators.maybe.i_2 instance = new io.reactivex.internal.operators.maybe.i_2<>(maybe, scheduler);
