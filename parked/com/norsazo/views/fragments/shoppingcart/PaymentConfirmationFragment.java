// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/shoppingcart/PaymentConfirmationFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 138-139
        getFragmentManager().T("ecommerce_fragment");
        sendFeedbackEvent();
