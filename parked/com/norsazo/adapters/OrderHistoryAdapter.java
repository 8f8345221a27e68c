// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/adapters/OrderHistoryAdapter.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 112-112
                    androidx.appcompat.a_2.k(

// first commit, lines 122-122
                    androidx.appcompat.a_2.k(

// first commit, lines 132-132
                    androidx.appcompat.a_2.k(

// first commit, lines 142-142
                    androidx.appcompat.a_2.k(

// first commit, lines 158-158
                    androidx.appcompat.a_2.k(

// first commit, lines 177-177
                    androidx.appcompat.a_2.k(
