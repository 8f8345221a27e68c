// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/LorroviaUtils.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 32-32
import io.reactivex.internal.functions.Functions;

// first commit, lines 118-119
                                Disposable submission = new io.reactivex.internal.operators.observable.f_2<>(
                                        campaigns,

// first commit, lines 130-130
                                        }, Functions.c, Functions.b).f();

// first commit, lines 156-157
            Disposable submission = new io.reactivex.internal.operators.observable.f_2<>(forms,
                    new FeedbackFormLoader(this, campaignId, theme), Functions.c, Functions.b).f();
