// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/colours/ColourDetailFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 56-56
import app.data.sync.ColourSyncManager;

// first commit, lines 205-206
        io.reactivex.internal.operators.maybe.c_2 successObservable =
                new io.reactivex.internal.operators.maybe.c_2<>(checkAddedColourEvent, successReceived);

// first commit, lines 211-212
                new io.reactivex.internal.operators.maybe.j<>(successObservable,
                        Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER, action).subscribe();

// first commit, lines 225-227
        io.reactivex.internal.operators.maybe.j checkedColour =
                new io.reactivex.internal.operators.maybe.j<>(checkAddedColourEvent, successReceived,
                        Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);

// first commit, lines 231-232
                new io.reactivex.internal.operators.maybe.j<>(checkedColour,
                        Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER, projectSaveAction).subscribe();

// first commit, lines 362-363
                    new io.reactivex.internal.operators.observable.f_2<>(myIdea, ideasConsumer,
                            Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION).subscribe();

// first commit, lines 469-470
                new io.reactivex.internal.operators.observable.f_2<>(result, consumer,
                        Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION).subscribe();

// first commit, lines 487-488
                    new io.reactivex.internal.operators.observable.f_2<>(action, handler,
                            Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION).subscribe();

// first commit, lines 511-511
    public void onRefresh() {

// first commit, lines 524-526
        io.reactivex.internal.operators.observable.f_2 activity =
                new io.reactivex.internal.operators.observable.f_2<>(result, pillarConsumer,
                        Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);

// first commit, lines 529-530
                new io.reactivex.internal.operators.observable.f_2<>(activity,
                        Functions.EMPTY_CONSUMER, errorLogger, Functions.EMPTY_ACTION)

// first commit, lines 538-538
    public void setupMainActivityFab() {
