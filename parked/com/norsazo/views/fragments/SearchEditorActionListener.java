// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/SearchEditorActionListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import app.ui.mappers.ResultMapper;

// first commit, lines 73-74
                        io.reactivex.internal.operators.observable.q products = new io.reactivex.internal.operators.observable.q<>(allSearchedProducts,
                                productMapper);

// first commit, lines 78-79
                        io.reactivex.internal.operators.observable.q colours = new io.reactivex.internal.operators.observable.q<>(allSearchedColours,
                                colourMapper);

// first commit, lines 83-84
                        io.reactivex.internal.operators.observable.q colourTester = new io.reactivex.internal.operators.observable.q<>(allSearchedColoursForTester,
                                testerMapper);

// first commit, lines 87-87
                        MultiCallbackHandler combine = new MultiCallbackHandler(1);

// first commit, lines 90-91
                        io.reactivex.internal.operators.observable.y result = h_2.n(new io.reactivex.internal.functions.a_2.b_2<>(combine),
                                io.reactivex.c_2.a, products, colours, colourTester)

// first commit, lines 96-99
                        io.reactivex.internal.functions.a_2.g onError = io.reactivex.internal.functions.a_2.c;
                        /**
                         * This pair is the same one used across the other screens. It fills the
                         * third and fourth arguments of f_2, after resultConsumer.
                         */
                        io.reactivex.internal.functions.a_2.f_2 onComplete = io.reactivex.internal.functions.a_2.b;
                        /**
                         * The outer f_2 wraps result, which is built from products, colours and
                         * colourTester in the order they are passed to h_2.n.
                         */
                        io.reactivex.disposables.c_2 subscription = new io.reactivex.internal.operators.observable.f_2<>(result,
                                resultConsumer, onError, onComplete).f();
