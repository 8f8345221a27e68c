// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/ProductCompareBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 26-26
            , new int[] {2, 3, 4}

// first commit, lines 28-28
            , new String[] {"product_compare_card", "product_compare_card", "product_compare_card"});

// first commit, lines 49-49
            this.firstCard.r = this;

// first commit, lines 52-52
            this.secondCard.r = this;

// first commit, lines 55-55
            this.thirdCard.r = this;

// first commit, lines 59-59
        n();

// first commit, lines 71-73
        firstCard.k();
        secondCard.k();
        thirdCard.k();

// first commit, lines 106-106
        q();
