// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/databinding/NavigationDrawerBinding.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 59-60
    View horizontalLineThree = (View)bindings[23];
    /**
     * The super call takes horizontalLineThree before horizontalLineTwo, as declared here. Each
     * cast throws ClassCastException if that array slot holds another view type.
     */
    View horizontalLineTwo = (View)bindings[16];

// first commit, lines 66-66
    ImageView mailIcon = (ImageView)bindings[11];

// first commit, lines 76-76
    SimpleTextView contactNumberItem = (SimpleTextView)bindings[13];

// first commit, lines 82-82
    RelativeLayout rootLayout = (RelativeLayout)bindings[0];

// first commit, lines 86-86
    super(bindingComponent, view, horizontalLineThree, horizontalLineTwo, mailIcon, contactNumberItem, rootLayout);

// first commit, lines 91-91
    n();

// first commit, lines 116-116
    q();
