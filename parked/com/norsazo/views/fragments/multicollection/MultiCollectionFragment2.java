// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/multicollection/MultiCollectionFragment2.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 132-132
            binding.searchResultsRecyclerView.g(new androidx.recyclerview.widget.i_2(getContext()));

// first commit, lines 161-161
        // collection chooser.

// first commit, lines 163-163
            new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 165-167
                    this::showCollectionBottomSheet,
                    io.reactivex.internal.functions.a_2.c,
                    io.reactivex.internal.functions.a_2.b).f();

// first commit, lines 291-291
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 293-295
                colors -> updateColourList(new ArrayList<>(colors), false),
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b).f();
