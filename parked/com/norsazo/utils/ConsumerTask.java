// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/ConsumerTask.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 87-87
                io.reactivex.internal.operators.completable.e subscribedSource = colourDetailFragment.colourViewModel.repository

// first commit, lines 91-97
                io.reactivex.internal.operators.completable.c_2 observedSource =
                        new io.reactivex.internal.operators.completable.c_2(subscribedSource, mainScheduler);
                SaveColorAction saveColorAction = new SaveColorAction(colourDetailFragment, myIdeaName);
                /**
                 * One shared emptyConsumer fills both consumer slots below, so only
                 * saveColorAction is specific to this save.
                 */
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
                io.reactivex.a_2 completable = new io.reactivex.internal.operators.completable.d_2(observedSource,
                        emptyConsumer, emptyConsumer, saveColorAction);
                /**
                 * A new observer is made for every call and subscribed to the completable below.
                 */
                io.reactivex.internal.observers.f_2 observer = new io.reactivex.internal.observers.f_2();

// first commit, lines 100-100
                completable.b(observer);
