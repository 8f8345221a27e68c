// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/nixcolorscanner/NixColorScanResultFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 15-15
import androidx.databinding.DataBinderMapperImpl;

// first commit, lines 345-345
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a_5;
