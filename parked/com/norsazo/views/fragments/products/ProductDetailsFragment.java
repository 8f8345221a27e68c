// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/ProductDetailsFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 23-23
import app.data.sync.ColourSyncManager;

// first commit, lines 320-323
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        io.reactivex.internal.operators.observable.f_2 mappedResult = new io.reactivex.internal.operators.observable.f_2<>(observable, consumer,
                emptyConsumer, emptyAction);

// first commit, lines 328-328
        compositeDisposable.b(new io.reactivex.internal.operators.observable.f_2<>(mappedResult, emptyConsumer, errorConsumer, emptyAction).f());

// first commit, lines 339-339
            ((MainActivity) getActivity()).feedbackAnalyticsHelper.setExcludedItems(excludeTags);

// first commit, lines 370-371
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 373-373
                        emptyConsumer, emptyAction).f();

// first commit, lines 380-382
            com.adyen.checkout.bacs.j consumer = new com.adyen.checkout.bacs.j(this, 6);
            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 384-384
                    emptyConsumer, emptyAction).f();

// first commit, lines 456-459
            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
            io.reactivex.internal.operators.observable.s responseObservable = new io.reactivex.internal.operators.observable.f_2<>(observable,
                    consumer, emptyConsumer, emptyAction).e(response);

// first commit, lines 462-463
            io.reactivex.internal.operators.observable.f_2 errorResult = new io.reactivex.internal.operators.observable.f_2<>(responseObservable,
                    emptyConsumer, errorConsumer, emptyAction);

// first commit, lines 522-523
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 525-525
        new io.reactivex.internal.operators.observable.f_2<>(observable, consumer, emptyConsumer, emptyAction).f();

// first commit, lines 589-592
                            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
                            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
                            io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(observable,
                                    consumer, emptyConsumer, emptyAction).f();

// first commit, lines 803-804
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 817-817
                    emptyConsumer, emptyAction).f();

// first commit, lines 827-827
                    emptyConsumer, emptyAction).f();

// first commit, lines 874-875
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 877-877
                emptyConsumer, emptyAction).f();
