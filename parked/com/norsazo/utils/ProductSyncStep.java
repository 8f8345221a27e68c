// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/ProductSyncStep.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 66-66
                                                               .e(io.reactivex.schedulers.a_2.c).b();

// first commit, lines 82-82
                                                                .e(io.reactivex.schedulers.a_2.c).b();

// first commit, lines 131-131
                final io.reactivex.internal.operators.observable.r saveObservable = new io.reactivex.internal.operators.observable.l(

// first commit, lines 138-142
                final io.reactivex.internal.operators.observable.f_2
                        withCompletion = new io.reactivex.internal.operators.observable.f_2(
                        saveObservable, completionConsumer, io.reactivex.internal.functions.a_2.c,
                        io.reactivex.internal.functions.a_2.b
                );

// first commit, lines 144-148
                final io.reactivex.internal.operators.observable.f_2
                        withProgressOnError = new io.reactivex.internal.operators.observable.f_2(
                        withCompletion, io.reactivex.internal.functions.a_2.c,
                        new ProgressConsumer(this, 3), io.reactivex.internal.functions.a_2.b
                );

// first commit, lines 204-204
                                                               .e(io.reactivex.schedulers.a_2.c).b();

// first commit, lines 221-221
                    final io.reactivex.a_2 favoriteUpdate = manager.colorDao

// first commit, lines 223-236
                            .d(io.reactivex.schedulers.a_2.c);
                    final io.reactivex.internal.observers.c_2 awaitObserver = new io.reactivex.internal.observers.c_2<>();
                    favoriteUpdate.b(awaitObserver);
                    if (awaitObserver.getCount() != 0L) {
                        try {
                            awaitObserver.await();
                        } catch (InterruptedException e) {
                            awaitObserver.d = true;
                            final io.reactivex.disposables.c_2 upstream = awaitObserver.c;
                            if (upstream != null) {
                                upstream.dispose();
                            }
                        }
                    }

// first commit, lines 261-262
                final io.reactivex.internal.operators.observable.r saveObservable = new io.reactivex.internal.operators.observable.l(
                        saveColorsCallable).h(io.reactivex.schedulers.a_2.c).d(

// first commit, lines 266-268
                final io.reactivex.internal.operators.observable.f_2
                        withCompletion = new io.reactivex.internal.operators.observable.f_2(
                        saveObservable,

// first commit, lines 270-272
                        io.reactivex.internal.functions.a_2.c,
                        io.reactivex.internal.functions.a_2.b
                );

// first commit, lines 274-278
                final io.reactivex.internal.operators.observable.f_2
                        withErrorFallback = new io.reactivex.internal.operators.observable.f_2(
                        withCompletion, io.reactivex.internal.functions.a_2.c,
                        new ErrorConsumer2(this, 0), io.reactivex.internal.functions.a_2.b
                );
