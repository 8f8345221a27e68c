// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/colours/ColourHomeFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 20-20
import app.lib.common.shared.base.consent.StringBuilders;

// first commit, lines 172-172
        binding.tabLayout.a(new TabLayout.d_2() {

// first commit, lines 204-204
            public void e() {

// first commit, lines 241-241
                disposables.b(new io.reactivex.internal.operators.observable.f_2<>(videoGuide,

// first commit, lines 278-278
                isDisposeReady = true;
