// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/CartItemBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 35-36
    View borderView = (View)bindings[7];
    /**
     * productImageView is cast from bindings[2] and borderView from bindings[7]. A view of another
     * type in either slot throws ClassCastException.
     */
    ImageView productImageView = (ImageView)bindings[2];

// first commit, lines 38-38
    LinearLayout contentLayout = (LinearLayout)bindings[1];

// first commit, lines 44-44
    n();

// first commit, lines 69-69
    q();
