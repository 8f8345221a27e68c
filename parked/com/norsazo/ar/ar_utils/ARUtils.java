// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/ar_utils/ARUtils.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 107-107
            a_2 exif = new a_2(path);

// first commit, lines 109-109
            int orientation = exif.c(1);
