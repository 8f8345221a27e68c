// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/InspirationFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 2-3

import app.ui.handlers.FragmentConsumer;

// first commit, lines 47-48
        binding = (InspirationBaseBinding) androidx.databinding.c_2.b(null,
                inflater.inflate(R.layout.fragment_inspiration, container, false), R.layout.fragment_inspiration);

// first commit, lines 85-87
        FragmentConsumer trendsConsumer = new FragmentConsumer(this, 2);
        /**
         * This pair fills the third and fourth arguments of the f_2 built on trendList, after
         * trendsConsumer. The f() result is passed to disposables.b.
         */
        io.reactivex.internal.functions.a_2.g onError = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 onComplete = io.reactivex.internal.functions.a_2.b;

// first commit, lines 90-91
        disposables.b(new io.reactivex.internal.operators.observable.f_2<>(trendList, trendsConsumer, onError,
                onComplete).f());
