// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/TrendsCollectionBottomSheet.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 53-53
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a_5;
