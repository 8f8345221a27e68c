// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/colortoproduct/ProductsForColorDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 183-183
      _stmt.p();
