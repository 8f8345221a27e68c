// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/SpaceLookupCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 48-51
                    fragment.disposables.b(new io.reactivex.internal.operators.observable.f_2<>(
                            fragment.viewModel.saveIdeaName(myIdeaName),
                            new ResultConsumer(fragment, 6),
                            Functions.c, Functions.b).f());
