// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/CartItemAddFunction.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 37-37
                    fragment.onCheckPassed();
