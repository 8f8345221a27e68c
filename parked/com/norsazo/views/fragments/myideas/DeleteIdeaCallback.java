// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/DeleteIdeaCallback.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 50-50
                    new io.reactivex.internal.operators.observable.l<>(

// first commit, lines 53-55
                            .d(AndroidSchedulers.mainThread()),
                    new MultiActionConsumer(4, fragment, customIdea),
                    Functions.c, Functions.b).f());
