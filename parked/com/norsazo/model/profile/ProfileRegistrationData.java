// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/model/profile/ProfileRegistrationData.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 3-3
import outline.common.text.support.field.append.TextBuilderUtil;

// first commit, lines 5-5
import app.consent.StringBuilderFactory;
