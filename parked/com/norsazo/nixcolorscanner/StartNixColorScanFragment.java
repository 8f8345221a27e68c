// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/nixcolorscanner/StartNixColorScanFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 280-280
                new io.reactivex.internal.operators.observable.f_2(

// first commit, lines 282-292
                        new io.reactivex.internal.operators.observable.f_2(
                                viewModel.colorRepository.getAllColorsForCollectionIds(new HashSet<>(sortedCollections))
                                        .h(io.reactivex.schedulers.a_2.c)
                                        .d(io.reactivex.android.schedulers.a_2.a()),
                                new MultiActionConsumer(1, this, sortedCollections),
                                io.reactivex.internal.functions.a_2.c,
                                io.reactivex.internal.functions.a_2.b),
                        io.reactivex.internal.functions.a_2.c,
                        new RxErrorConsumer(7),
                        io.reactivex.internal.functions.a_2.b);

