// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/AssetLinkCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 56-56
                        new io.reactivex.internal.operators.observable.l<>(

// first commit, lines 59-61
                                .d(AndroidSchedulers.mainThread()),
                        new MenuUpdateConsumer(fragment, 1),
                        Functions.c, Functions.b).f());

// first commit, lines 93-93
                fragment.disposables.b(new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 96-98
                                .d(AndroidSchedulers.mainThread()),
                        new FragmentResultConsumer(fragment, 12),
                        Functions.c, Functions.b).f());
