// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/MyIdeaSaveConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 87-92
                    final io.reactivex.internal.functions.a_2.g colorsDefaultHandler =
                            io.reactivex.internal.functions.a_2.c;
                    /**
                     * The colors and products chains take the same two static defaults, so
                     * changing one pair changes both.
                     */
                    final io.reactivex.internal.functions.a_2.f_2 colorsDefaultAction =
                            io.reactivex.internal.functions.a_2.b;
                    final Disposable colorsDisposable = new io.reactivex.internal.operators.observable.f_2<>(
                            colorsObservable, colorsConsumer, colorsDefaultHandler, colorsDefaultAction).f();

// first commit, lines 114-119
                    final io.reactivex.internal.functions.a_2.g productsDefaultHandler =
                            io.reactivex.internal.functions.a_2.c;
                    final io.reactivex.internal.functions.a_2.f_2 productsDefaultAction =
                            io.reactivex.internal.functions.a_2.b;
                    /**
                     * Built like the colors chain above, with only the source observable and
                     * consumer differing.
                     */
                    final Disposable productsDisposable = new io.reactivex.internal.operators.observable.f_2<>(
                            productsObservable, productsConsumer, productsDefaultHandler, productsDefaultAction).f();
