// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/FragmentUpdateConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 137-140
                    io.reactivex.internal.functions.a_2.g errorHandler = io.reactivex.internal.functions.a_2.c;
                    io.reactivex.internal.functions.a_2.f_2 completeAction = io.reactivex.internal.functions.a_2.b;
                    /**
                     * A new empty ArrayList is passed on each run, so results never carry over
                     * from an earlier run.
                     */
                    Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(subCollections,
                            subCollectionsConsumer, errorHandler, completeAction).e(new ArrayList<>()).f();
