// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/multicollection/SearchEditorActionListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.ui.handlers.FragmentConsumer;

// first commit, lines 62-62
                com.adyen.checkout.bcmc.g testerMapper = new com.adyen.checkout.bcmc.g(colorSearchViewModel, 5);

// first commit, lines 70-71
                io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.functions.a_2.f_2 defaultAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 73-73
                        searchObservable, resultConsumer, defaultConsumer, defaultAction).f();
