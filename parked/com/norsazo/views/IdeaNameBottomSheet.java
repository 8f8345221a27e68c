// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/IdeaNameBottomSheet.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 46-46
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a_5;
