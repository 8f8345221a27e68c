// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/helpcenter/VideoGuideFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 23-24
import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.observable.r;

// first commit, lines 50-50
            Functions.c, Functions.b).f();
