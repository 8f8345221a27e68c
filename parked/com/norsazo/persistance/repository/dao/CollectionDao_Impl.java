// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/CollectionDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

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
