// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ColourWallBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 40-40
    ConstraintLayout contentLayout = (ConstraintLayout)bindings[1];

// first commit, lines 42-42
    SimpleLayoutBinding newsLetterBinding = (SimpleLayoutBinding)bindings[2];

// first commit, lines 45-45
    super(bindingComponent, view, contentLayout, newsLetterBinding);

// first commit, lines 52-52
      viewDataBinding.r = this; 

// first commit, lines 54-54
    n();

// first commit, lines 64-64
    this.toolbar.k();

// first commit, lines 87-87
    q();
