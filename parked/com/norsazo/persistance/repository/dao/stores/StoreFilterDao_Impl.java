// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/stores/StoreFilterDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 150-150
            _stmt.p();
