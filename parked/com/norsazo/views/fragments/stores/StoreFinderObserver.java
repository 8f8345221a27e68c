// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/StoreFinderObserver.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 52-52
            io.reactivex.internal.operators.observable.f_2 withTicks = new io.reactivex.internal.operators.observable.f_2<>(ticks,
