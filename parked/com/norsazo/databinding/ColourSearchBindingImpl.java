// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColourSearchBindingImpl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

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
