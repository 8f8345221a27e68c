// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/TrendsCollectionBottomSheet.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 53-53
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a_5;
