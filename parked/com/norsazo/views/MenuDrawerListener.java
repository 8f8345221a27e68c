// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/MenuDrawerListener.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 49-49
    public void a() {

// first commit, lines 54-54
    public void d() {
