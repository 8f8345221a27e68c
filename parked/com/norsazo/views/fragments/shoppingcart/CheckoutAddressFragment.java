// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/shoppingcart/CheckoutAddressFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 19-19
import app.consent.banner.tv.CheckedChangeDispatcher;

// first commit, lines 145-145
                        s(fail -> {
