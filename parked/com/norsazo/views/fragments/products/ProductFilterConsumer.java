// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/ProductFilterConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 40-43
                    io.reactivex.internal.functions.a_2.g emptyConsumer;
                    io.reactivex.internal.functions.a_2.f_2 emptyAction;
                    /**
                     * The defaults are assigned inside this argument list, and the outer stage
                     * below reads the same locals, so any move must keep these assignments before
                     * it.
                     */
                    io.reactivex.internal.operators.maybe.j withProducts = new io.reactivex.internal.operators.maybe.j<>(filterProducts, productsConsumer,
                            emptyConsumer = io.reactivex.internal.functions.a_2.c, emptyAction = io.reactivex.internal.functions.a_2.b);

// first commit, lines 45-45
                    Disposable disposable = new io.reactivex.internal.operators.maybe.j<>(withProducts, emptyConsumer, errorConsumer, emptyAction).c();
