// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductListLayout.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 69-69
            newsLetter.r = this;

// first commit, lines 73-73
            compareButton.r = this;

// first commit, lines 76-76
        this.n();

// first commit, lines 117-117
        this.q();
