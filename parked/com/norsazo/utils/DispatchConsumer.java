// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/DispatchConsumer.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 22-22
import callbacks.Holder;

// first commit, lines 49-49
                final Holder _this1 = (Holder)target;
