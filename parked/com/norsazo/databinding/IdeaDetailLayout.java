// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/IdeaDetailLayout.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 84-84
        this.n();

// first commit, lines 107-107
        this.q();
