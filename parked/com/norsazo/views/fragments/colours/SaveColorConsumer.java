// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/colours/SaveColorConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 62-62
                io.reactivex.internal.operators.completable.c_2 observedUpdate = new io.reactivex.internal.operators.completable.c_2( update,

// first commit, lines 94-94
                    NetworkUtils networkUtils = viewModel.networkUtils;

// first commit, lines 106-106
                        io.reactivex.n single = new io.reactivex.internal.operators.single.j<>( request, mainThread );
