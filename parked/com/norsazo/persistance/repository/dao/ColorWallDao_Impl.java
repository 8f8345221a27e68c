// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/ColorWallDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 239-239
      _stmt.p();
