// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/ProductLoadAndFilterFunction.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 45-45
                    fragment.onCheckPassed();

// first commit, lines 63-63
                io.reactivex.internal.operators.observable.a_2 result;

// first commit, lines 97-97
                        result = new io.reactivex.internal.operators.observable.d_2(loaded, unit, scheduler);
