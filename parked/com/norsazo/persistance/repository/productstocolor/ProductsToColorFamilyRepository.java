// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/productstocolor/ProductsToColorFamilyRepository.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-6

import androidx.room.g;

// first commit, lines 97-97
                .b(new g(selectedColorUid, 1, this));
