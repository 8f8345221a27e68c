// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/framework/base/LifecycleCallback2.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
 * onEnter is called by the back stack listener when this fragment comes to the top.

// first commit, lines 7-7
    void onExit();
