// Parked, not built: first-commit lines cut from src/main/java/com/lorrovia/sdk/ubform/eventengine/defaultevents/dispatcher/DefaultEventDispatcher.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 95-95
        // mergeTheme is applied to campaigns, not to the copied formModel that gets displayed.
