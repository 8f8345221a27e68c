// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/MyIdeasFragmentBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 30-30
                new String[]{"news_letter_layout"});

// first commit, lines 64-64
            included.r = this;

// first commit, lines 67-67
        n();

// first commit, lines 80-80
        q();
