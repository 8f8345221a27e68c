// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/NewsLetterViewModel.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 93-93
          androidx.appcompat.a_2.k(

// first commit, lines 101-101
          androidx.appcompat.a_2.k(
