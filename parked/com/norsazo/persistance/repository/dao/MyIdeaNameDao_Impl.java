// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/MyIdeaNameDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.consent.StringBuilderFactory;

// first commit, lines 29-29
import com.facebook.internal.security.b_2;

// first commit, lines 3430-3430
    b_2.b(_inputSize, _stringBuilder);
