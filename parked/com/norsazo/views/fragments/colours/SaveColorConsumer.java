// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/colours/SaveColorConsumer.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 62-62
                io.reactivex.internal.operators.completable.c_2 observedUpdate = new io.reactivex.internal.operators.completable.c_2( update,

// first commit, lines 94-94
                    NetworkUtils networkUtils = viewModel.networkUtils;

// first commit, lines 106-106
                        io.reactivex.n single = new io.reactivex.internal.operators.single.j<>( request, mainThread );
