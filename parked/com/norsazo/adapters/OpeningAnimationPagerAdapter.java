// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/OpeningAnimationPagerAdapter.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 66-66
                null

// first commit, lines 76-76
                androidx.appcompat.a_2.k(

// first commit, lines 82-82
                androidx.appcompat.a_2.k(

// first commit, lines 89-89
                androidx.appcompat.a_2.k(

// first commit, lines 95-95
                androidx.appcompat.a_2.k(

// first commit, lines 102-102
                androidx.appcompat.a_2.k(

// first commit, lines 108-108
                androidx.appcompat.a_2.k(

// first commit, lines 123-123
                androidx.appcompat.a_2.k(

// first commit, lines 130-130
                androidx.appcompat.a_2.k(
