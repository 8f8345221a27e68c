// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/shoppingcart/AddressSubmitClickListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 5-5
import app.base.common.kit.util.helpers.PreferenceReader;
