// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/ThirdPartyListFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 63-63
        disposables.b(new io.reactivex.internal.operators.observable.f_2<>(adapter.selectionSubject,

// first commit, lines 65-66
                io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f());
        // The argument 1 is passed as the layout manager's only constructor argument.

// first commit, lines 70-71
        // The i_2 instance is built from the context and handed to recyclerView.g after the
        // adapter and layout manager are set.
