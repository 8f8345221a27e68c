// Parked, not built: first-commit lines cut from src/main/java/com/lorrovia/sdk/ubform/eventengine/defaultevents/dispatcher/DefaultEventDispatcher.kt because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 95-95
        // mergeTheme is applied to campaigns, not to the copied formModel that gets displayed.
