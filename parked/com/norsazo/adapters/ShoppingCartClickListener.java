// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/ShoppingCartClickListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 53-53
                GroupSaver saver = (GroupSaver) second;
