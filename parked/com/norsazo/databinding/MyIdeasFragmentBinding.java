// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/MyIdeasFragmentBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-30
                new String[]{"news_letter_layout"});

// first commit, lines 64-64
            included.r = this;

// first commit, lines 67-67
        n();

// first commit, lines 80-80
        q();
