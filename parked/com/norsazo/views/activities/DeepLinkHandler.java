// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/activities/DeepLinkHandler.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 88-88
                        : new io.reactivex.internal.operators.maybe.l<>(colourPillarNumber))

// first commit, lines 91-94
                  io.reactivex.internal.functions.a_2.g noOpConsumer = io.reactivex.internal.functions.a_2.c;
                  io.reactivex.internal.functions.a_2.f_2 noOpAction = io.reactivex.internal.functions.a_2.b;
                  io.reactivex.internal.operators.observable.f_2 withNext = new io.reactivex.internal.operators.observable.f_2<>(pillarObservable,
                        onNext, noOpConsumer, noOpAction);

// first commit, lines 98-98
                  io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(withNext, noOpConsumer, errorConsumer,

// first commit, lines 115-115
                     io.reactivex.internal.operators.maybe.i_2 observedMaybe = new io.reactivex.internal.operators.maybe.i_2<>(productMaybe,

// first commit, lines 118-121
                     io.reactivex.internal.functions.a_2.g noOpConsumer;
                     io.reactivex.internal.operators.maybe.j withSuccess = new io.reactivex.internal.operators.maybe.j<>(observedMaybe,
                           onSuccess, noOpConsumer = io.reactivex.internal.functions.a_2.c,
                           io.reactivex.internal.functions.a_2.b);

// first commit, lines 125-125
                     io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.maybe.j<>(withSuccess, noOpConsumer, noOpConsumer,

// first commit, lines 135-135
                  io.reactivex.internal.operators.maybe.i_2 observedMaybe = new io.reactivex.internal.operators.maybe.i_2<>(colourMaybe,

// first commit, lines 138-140
                  io.reactivex.internal.functions.a_2.g noOpConsumer;
                  io.reactivex.internal.operators.maybe.j withSuccess = new io.reactivex.internal.operators.maybe.j<>(observedMaybe,
                        onSuccess, noOpConsumer = io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);

// first commit, lines 143-143
                        .c();
