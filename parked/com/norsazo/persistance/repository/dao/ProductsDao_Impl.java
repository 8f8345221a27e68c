// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/ProductsDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 507-507
      _stmt.p();
