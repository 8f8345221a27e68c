// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/FragmentConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 104-104
                fragment.refreshViews();

// first commit, lines 152-152
                        fragment.selectedPosition = fragment.collectionConfig.defaultPosition;

// first commit, lines 175-175
                fragment.checkSaveCompleted();
