// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/model/profile/ProfileRegistrationMarketingPreferencesData.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 3-3
import app.consent.StringBuilderFactory;
