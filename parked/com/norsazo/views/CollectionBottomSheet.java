// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/CollectionBottomSheet.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 63-63
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a_5;
