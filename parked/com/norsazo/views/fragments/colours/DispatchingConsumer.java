// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/colours/DispatchingConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 84-84
                        new io.reactivex.internal.operators.observable.f_2<>(observableResult,

// first commit, lines 86-87
                                io.reactivex.internal.functions.a_2.c,
                                io.reactivex.internal.functions.a_2.b).f());
