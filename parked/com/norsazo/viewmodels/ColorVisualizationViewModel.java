// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/ColorVisualizationViewModel.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 58-58
                .h(io.reactivex.schedulers.a_2.c)

// first commit, lines 70-70
                .e(io.reactivex.schedulers.a_2.c)

// first commit, lines 80-80
                .e(io.reactivex.schedulers.a_2.c)
