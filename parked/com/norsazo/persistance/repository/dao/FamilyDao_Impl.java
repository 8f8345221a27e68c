// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/FamilyDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 153-153
      stmt.p();
