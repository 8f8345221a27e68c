// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/model/profile/ProfileRegistrationAddressData.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-4
import outline.common.text.support.field.append.StringFormatUtil;
import outline.common.text.support.field.append.TextBuilderUtil;

// first commit, lines 6-6
import app.consent.StringBuilderFactory;
