// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/ProductsToColorViewModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-30
                .h(io.reactivex.schedulers.Schedulers.c)

// first commit, lines 37-37
                .h(io.reactivex.schedulers.Schedulers.c)

// first commit, lines 44-44
                .h(io.reactivex.schedulers.Schedulers.c)

// first commit, lines 51-51
                .h(io.reactivex.schedulers.Schedulers.c)

// first commit, lines 62-62
                .h(io.reactivex.schedulers.Schedulers.c)
