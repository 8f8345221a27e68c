// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/multicollection/GroupCollectionFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 65-65
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 68-69
                    io.reactivex.internal.functions.a_2.c,
                    io.reactivex.internal.functions.a_2.b).f();

// first commit, lines 73-73
            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 79-87
                    (value) ->
                    {
                        // A null or empty group list still clears the adapter with an empty list,
                        // so old rows do not stay on screen.
                        if (null != value.getGroups() && !value.getGroups().isEmpty()) {
                            // The group list goes to the adapter as returned, without the
                            // ArrayList copy the family view makes; the flag stays true here, as
                            // in the empty branch.
                            updateColourList(value.getGroups(), true);
                        } else {
                            // A new empty list is built on every call, so no list is shared
                            // between loads.
                            updateColourList(new ArrayList<>(), true);
                        }

// first commit, lines 89-92
                    },
                    io.reactivex.internal.functions.a_2.c,
                    io.reactivex.internal.functions.a_2.b).f();

