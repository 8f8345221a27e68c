// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/framework/base/SimpleButton.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 7-7
import androidx.appcompat.c_2;
