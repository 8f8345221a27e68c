// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/nixcolorscanner/customviews/LoaderView.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 44-44
        // The callback is stored but never invoked in this class.

// first commit, lines 49-50
        // Calling show repeatedly queues more starts; startSpinner clears the queue so only one
        // runs.
