// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/ProductsDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 507-507
      _stmt.p();
