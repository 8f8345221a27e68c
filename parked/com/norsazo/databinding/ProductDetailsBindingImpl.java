// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductDetailsBindingImpl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 65-65
        fullScreenProgressBar.r = this;

// first commit, lines 69-69
    n();

// first commit, lines 80-81
      fullScreenProgressBar.n();
    q();

// first commit, lines 92-92
      if (fullScreenProgressBar.m()) {

// first commit, lines 104-104
      fullScreenProgressBar.k();
