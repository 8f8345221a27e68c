// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColorHolderTitleBinding2.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 35-35
    RelativeLayout titleLayout = (RelativeLayout)bindings[1];

// first commit, lines 41-41
    n();

// first commit, lines 66-66
    q();
