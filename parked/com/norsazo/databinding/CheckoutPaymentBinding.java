// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/CheckoutPaymentBinding.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 119-119
            included.r = this;
