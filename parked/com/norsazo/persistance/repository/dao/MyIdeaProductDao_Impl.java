// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/MyIdeaProductDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 387-387
    final g0 _statement = g0.b(1, _sql);

// first commit, lines 417-417
    final g0 _statement = g0.b(2, _sql);

// first commit, lines 591-591
    final g0 _statement = g0.b(5, _sql);

// first commit, lines 636-636
    final g0 _statement = g0.b(3, _sql);

// first commit, lines 669-669
    final g0 _statement = g0.b(4, _sql);
