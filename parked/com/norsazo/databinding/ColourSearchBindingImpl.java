// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColourSearchBindingImpl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 62-62
      newsLetterLayout.r = this;

// first commit, lines 65-65
    n();

// first commit, lines 76-77
      newsLetterLayout.n();
    q();

// first commit, lines 88-88
      if (newsLetterLayout.m()) {

// first commit, lines 100-100
      newsLetterLayout.k();
