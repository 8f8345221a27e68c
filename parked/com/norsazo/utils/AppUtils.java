// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/AppUtils.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 73-75
        io.reactivex.internal.functions.a_2.g noOpConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 noOpAction = io.reactivex.internal.functions.a_2.b;
        /**
         * The result of f() is cast; if it is not that observer type, the cast throws
         * ClassCastException.
         */
        return (io.reactivex.internal.observers.g) new io.reactivex.internal.operators.observable.f_2<>(videoGuides, consumer, noOpConsumer, noOpAction).f();
