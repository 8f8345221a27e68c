// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ShoppingCartBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 27-27
                new String[]{"full_screen_progress_bar"});

// first commit, lines 63-63
            header.r = this;

// first commit, lines 67-67
        n();

// first commit, lines 77-77
        q();
