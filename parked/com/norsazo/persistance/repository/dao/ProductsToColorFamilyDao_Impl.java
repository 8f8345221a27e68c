// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/ProductsToColorFamilyDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 3-3
import app.consent.StringBuilderFactory;

// first commit, lines 280-280
      _stmt.p();

// first commit, lines 814-814
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
