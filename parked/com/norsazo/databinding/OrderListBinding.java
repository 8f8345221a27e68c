// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/OrderListBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 31-31
        new String[]{"layout_empty_orders"});

// first commit, lines 92-92
    this.toolbar.k();
