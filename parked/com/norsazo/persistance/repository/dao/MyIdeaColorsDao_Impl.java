// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/MyIdeaColorsDao_Impl.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.consent.StringBuilderFactory;

// first commit, lines 725-725
        com.facebook.internal.security.b_2.b(size, builder);
