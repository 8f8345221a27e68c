// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/CategoryDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 210-210
      _stmt.p();

// first commit, lines 222-222
    final g0 _statement = g0.b(0, _sql);
