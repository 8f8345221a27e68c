// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/CardLayoutBinding2.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 23-28
        this.secondView = secondView;
        /**
         * Each view field takes the constructor argument of the same name, unchecked; a null
         * argument is stored as null.
         */
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.cardView = cardView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
