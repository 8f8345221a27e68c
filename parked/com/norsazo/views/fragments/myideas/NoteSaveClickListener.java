// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/NoteSaveClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 52-53
                ideaDetailsFragment.disposables.add(new io.reactivex.internal.operators.observable.f_2<>(observable, consumer,
                        Functions.c, Functions.b).f());

// first commit, lines 61-62
                ideaDetailsFragment.disposables.add(new io.reactivex.internal.operators.observable.f_2<>(observable, consumer,
                        Functions.c, Functions.b).f());
