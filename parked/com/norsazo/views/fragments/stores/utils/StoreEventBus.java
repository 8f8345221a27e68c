// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/utils/StoreEventBus.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 38-38
  public b_2<Boolean> loading = new b_2<>();
