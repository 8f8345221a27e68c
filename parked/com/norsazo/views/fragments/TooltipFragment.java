// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/TooltipFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 11-11
import androidx.databinding.DataBinderMapperImpl;

// first commit, lines 38-38
      DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a_5;
