// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/BitmapUtils.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 82-82
                final File file = new File(androidx.activity.k.g(context, fileName));

// first commit, lines 144-144
        public final void b(Object key, Object oldValue, Object newValue) {
