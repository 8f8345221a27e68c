// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/DeleteIdeaCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 50-50
                    new io.reactivex.internal.operators.observable.l<>(

// first commit, lines 53-55
                            .d(AndroidSchedulers.mainThread()),
                    new MultiActionConsumer(4, fragment, customIdea),
                    Functions.c, Functions.b).f());
