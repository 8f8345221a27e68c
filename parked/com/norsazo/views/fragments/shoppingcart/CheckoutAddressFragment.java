// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/shoppingcart/CheckoutAddressFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 19-19
import app.consent.banner.tv.CheckedChangeDispatcher;

// first commit, lines 145-145
                        s(fail -> {
