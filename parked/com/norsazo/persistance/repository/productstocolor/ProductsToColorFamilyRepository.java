// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/productstocolor/ProductsToColorFamilyRepository.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 5-6

import androidx.room.g;

// first commit, lines 97-97
                .b(new g(selectedColorUid, 1, this));
