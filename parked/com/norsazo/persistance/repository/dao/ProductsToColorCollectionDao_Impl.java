// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/ProductsToColorCollectionDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-4
import app.consent.JoinedStringBuilderFactory;
import app.consent.StringBuilderFactory;

// first commit, lines 20-20
import com.facebook.internal.security.b_2;

// first commit, lines 240-240
      _stmt.p();

// first commit, lines 255-255
        "?", ")AND collection_id IN (");

// first commit, lines 258-258
    b_2.b(_inputSize, _stringBuilder);

// first commit, lines 443-443
    b_2.b(_inputSize, _stringBuilder);
