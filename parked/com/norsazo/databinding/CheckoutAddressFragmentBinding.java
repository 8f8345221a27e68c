// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/CheckoutAddressFragmentBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-30
        includes = new c_2(14);

// first commit, lines 60-60
        super(bindingComponent, view, (SimpleButton) bindings[13], (HorizontalStepView) bindings[8], (AppCompatCheckBox) bindings[10], (LayoutCheckoutContentAddToCartBinding) bindings[2], (FullScreenProgressBarBinding) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (LayoutCheckoutContentAddToCartBinding) bindings[3], (RelativeLayout) bindings[0], (ScrollView) bindings[9], (SimpleTextView) bindings[6], (SimpleTextView) bindings[12]);

// first commit, lines 67-67
            includedSummary.r = this;

// first commit, lines 71-71
            progressBarLayout.r = this;

// first commit, lines 78-78
            includedDetails.r = this;

// first commit, lines 92-93
        this.includedSummary.k();
        /**
         * includedDetails gets the same call as includedSummary on the line above. Both are
         * LayoutCheckoutContentAddToCartBinding instances, so each included layout needs its own
         * call. A new include must be added here too.
         */
        this.includedDetails.k();
