// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/MenuDrawerListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 49-49
    public void a() {

// first commit, lines 54-54
    public void d() {
