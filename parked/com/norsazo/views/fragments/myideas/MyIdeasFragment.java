// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/MyIdeasFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 300-302
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        /**
         * The same value fills both the second and third places, so onComplete, in the fourth
         * place, is the only handler specific to this delete.
         */
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(deleteResult,
                emptyConsumer, emptyConsumer, onComplete).f();

// first commit, lines 328-331
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        /**
         * onSaved takes the second place and the shared values fill the third and fourth, the
         * reverse of the delete above.
         */
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(saveResult,
                onSaved, emptyConsumer, emptyAction).f();

// first commit, lines 353-356
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        /**
         * Same shape as the save above: onSaved second, shared values third and fourth.
         */
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(saveResult,
                onSaved, emptyConsumer, emptyAction).f();

// first commit, lines 382-383
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.maybe.j<>(saved, onSaved,
                    io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).c();

// first commit, lines 406-409
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        /**
         * Same shape again: onSaved second, shared values third and fourth.
         */
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(saveResult,
                onSaved, emptyConsumer, emptyAction).f();

// first commit, lines 496-496
            io.reactivex.internal.disposables.b_2.a(subscription);

// first commit, lines 667-670
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        /**
         * onUpdate takes the second place; the rest are the shared values.
         */
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(updates,
                onUpdate, emptyConsumer, emptyAction).f();

// first commit, lines 707-709
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        /**
         * As with the delete, only onComplete in the fourth place is specific to this execution.
         */
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(execution,
                emptyConsumer, emptyConsumer, onComplete).f();
