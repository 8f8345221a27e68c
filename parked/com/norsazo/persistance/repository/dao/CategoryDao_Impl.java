// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/CategoryDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 210-210
      _stmt.p();

// first commit, lines 222-222
    final g0 _statement = g0.b(0, _sql);
