// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductDetailsPageBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 23-23
            , new int[]{4}

// first commit, lines 25-25
            , new String[]{"full_screen_progress_bar"});

// first commit, lines 28-28
            , new int[]{3}

// first commit, lines 30-30
            , new String[]{"news_letter_layout"});

// first commit, lines 59-59
            progressBinding.r = this;

// first commit, lines 66-66
            newsLetterBinding.r = this;

// first commit, lines 69-69
        n();

// first commit, lines 83-83
        q();
