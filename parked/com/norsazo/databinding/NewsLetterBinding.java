// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/NewsLetterBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 70-70
        n();

// first commit, lines 78-78
        q();
