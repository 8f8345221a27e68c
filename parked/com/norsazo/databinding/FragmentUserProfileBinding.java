// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/FragmentUserProfileBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 76-76
            include.r = this;

// first commit, lines 79-79
            include.r = this;

// first commit, lines 84-84
            include.r = this;

// first commit, lines 86-86
        n();

// first commit, lines 98-98
        if(profileCompletedPercent.m())

// first commit, lines 100-100
        if(personalDetailsCard.m())

// first commit, lines 102-102
        if(companyInfoCard.m())

// first commit, lines 114-117
        profileCompletedPercent.n();
        /**
         * The three includes tested with m() above get n() here, before this binding's own q().
         */
        personalDetailsCard.n();
        companyInfoCard.n();
        /**
         * A new include belongs in each of these lists.
         */
        q();

// first commit, lines 133-135
        profileCompletedPercent.k();
        /**
         * k() reaches the same three includes, in the same order.
         */
        personalDetailsCard.k();
        companyInfoCard.k();
