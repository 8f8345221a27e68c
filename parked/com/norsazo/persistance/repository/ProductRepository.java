// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/ProductRepository.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 85-85
            a_2.a_3 zipper = new a_2.a_3<>(

// first commit, lines 87-88
            MaybeSource[] sources = {filteredProducts, productsFilteredBy};
            filteredProducts = new m<>(zipper, sources);
