// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/ColorVisualizationViewModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 38-38
        io.reactivex.e groups;

// first commit, lines 54-58
        io.reactivex.internal.operators.maybe.e colours = new io.reactivex.internal.operators.maybe.e(groups, mapper);
        // use the fused conversion when the source supports it
        return ((Object) colours instanceof io.reactivex.internal.fuseable.b_2
                ? ((io.reactivex.internal.fuseable.b_2) (Object) colours).a() : new l<>(colours))
                .h(io.reactivex.schedulers.a_2.c)

// first commit, lines 70-71
                .e(io.reactivex.schedulers.a_2.c)
                .b();

// first commit, lines 80-81
                .e(io.reactivex.schedulers.a_2.c)
                .b();
