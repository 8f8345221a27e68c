// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/dao/MyIdeaColorsDao_Impl.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 3-3
import app.consent.StringBuilderFactory;

// first commit, lines 725-725
        com.facebook.internal.security.b_2.b(size, builder);
