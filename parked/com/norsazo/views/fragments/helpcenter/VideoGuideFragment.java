// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/helpcenter/VideoGuideFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 23-24
import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.observable.r;

// first commit, lines 50-50
            Functions.c, Functions.b).f();
