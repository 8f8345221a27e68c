// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/OrderListBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 31-31
        new String[]{"layout_empty_orders"});

// first commit, lines 92-92
    this.toolbar.k();
