// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/CollectionDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 252-252
      _stmt.p();

// first commit, lines 264-264
    final g0 _statement = g0.b(0, _sql);

// first commit, lines 349-349
    final g0 _statement = g0.b(0, _sql);

// first commit, lines 434-434
    final g0 _statement = g0.b(1, _sql);

// first commit, lines 524-524
    final g0 _statement = g0.b(1, _sql);
