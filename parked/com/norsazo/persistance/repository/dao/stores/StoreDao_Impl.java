// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/stores/StoreDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-5
import app.consent.MessageFormatter;
import app.consent.StringBuilderFactory;
import app.consent.UrlUtils;

// first commit, lines 446-446
      _stmt.p();

// first commit, lines 1106-1106
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);

// first commit, lines 1558-1559
        " * cos_lat * (cos_lng * ");
    MessageFormatter.appendAll(_stringBuilder, "?", " + sin_lng * ", "?",

// first commit, lines 1563-1563
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);

// first commit, lines 1810-1810
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);

// first commit, lines 2255-2256
        " * cos_lat * (cos_lng * ");
    MessageFormatter.appendAll(_stringBuilder, "?", " + sin_lng * ", "?",

// first commit, lines 2260-2260
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
