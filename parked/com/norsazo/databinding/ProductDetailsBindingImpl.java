// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductDetailsBindingImpl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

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
