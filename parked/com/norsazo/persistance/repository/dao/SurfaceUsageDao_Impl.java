// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/SurfaceUsageDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 121-121
      _stmt.p();
