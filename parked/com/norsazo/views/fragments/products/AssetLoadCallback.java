// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/AssetLoadCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 55-58
            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
            /**
             * ideaConsumer is attached in this inner stage and errorConsumer in the outer one
             * below, so each item passes the inner stage first.
             */
            io.reactivex.internal.operators.observable.f_2 withIdea = new io.reactivex.internal.operators.observable.f_2<>(source,
                    ideaConsumer, emptyConsumer, emptyAction);

// first commit, lines 60-60
            Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(withIdea, emptyConsumer, errorConsumer, emptyAction).f();
