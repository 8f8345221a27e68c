// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/paintcalculator/AddColourClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 61-61
                        io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();
