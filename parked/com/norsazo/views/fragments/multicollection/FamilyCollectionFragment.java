// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/multicollection/FamilyCollectionFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 71-71
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 76-78
                    },
                    io.reactivex.internal.functions.a_2.c,
                    io.reactivex.internal.functions.a_2.b).f();

// first commit, lines 82-83
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.maybe.j<>(
                    new io.reactivex.internal.operators.maybe.i_2<>(

// first commit, lines 89-95
                    (families) ->
                    {
                        // Without a product, a null or empty family result leaves the hue bar
                        // empty.
                        if (null != families && !families.isEmpty()) {
                            createHueBars(families);
                        }

// first commit, lines 97-100
                    },
                    io.reactivex.internal.functions.a_2.c,
                    io.reactivex.internal.functions.a_2.b).c();


// first commit, lines 106-107
        // groups is reset for each load. A null or empty result keeps the colours that are already
        // shown.

// first commit, lines 109-110
        io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.maybe.j<>(
                new io.reactivex.internal.operators.maybe.i_2<>(

// first commit, lines 116-123
                (group) ->
                {
                    if (null != group && !group.isEmpty()) {
                        updateColourList(new ArrayList<>(group), true);
                    }
                },
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b).c();
