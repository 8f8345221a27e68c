// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/MainDrawerBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 68-68
        drawerMain.r = this;

// first commit, lines 71-71
    n();

// first commit, lines 83-83
    drawerMain.k();

// first commit, lines 96-96
    if (drawerMain.m()) {

// first commit, lines 111-112
    drawerMain.n();
    q();
