// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/ProductDetailsAction.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 18-18
import app.ui.handlers.FragmentConsumer;

// first commit, lines 80-83
        io.reactivex.internal.functions.Functions.g nextConsumer = io.reactivex.internal.functions.Functions.c;
        io.reactivex.internal.functions.Functions.f_2 completeAction = io.reactivex.internal.functions.Functions.b;
        io.reactivex.internal.operators.observable.f_2 documents = new io.reactivex.internal.operators.observable.f_2<>(documentsObservable,
                nextConsumer, documentsErrorConsumer, completeAction);

// first commit, lines 88-89
        io.reactivex.internal.operators.observable.f_2 pictograms = new io.reactivex.internal.operators.observable.f_2<>(pictogramsObservable,
                nextConsumer, pictogramsErrorConsumer, completeAction);

// first commit, lines 100-101
        io.reactivex.internal.operators.observable.f_2 articles = new io.reactivex.internal.operators.observable.f_2<>(articlesObservable,
                nextConsumer, articlesErrorConsumer, completeAction);

// first commit, lines 106-107
        io.reactivex.internal.operators.observable.f_2 colorFamilies = new io.reactivex.internal.operators.observable.f_2<>(colorFamiliesObservable,
                nextConsumer, colorFamiliesErrorConsumer, completeAction);

// first commit, lines 112-113
        io.reactivex.internal.operators.observable.f_2 keySellingPoints = new io.reactivex.internal.operators.observable.f_2<>(keySellingPointsObservable,
                nextConsumer, keySellingPointsErrorConsumer, completeAction);

// first commit, lines 119-120
        io.reactivex.internal.operators.observable.f_2 colorDetails = new io.reactivex.internal.operators.observable.f_2<>(colorObservable,
                nextConsumer, colorErrorConsumer, completeAction);

// first commit, lines 135-136
        io.reactivex.internal.operators.observable.f_2 colorFamilyDetails = new io.reactivex.internal.operators.observable.f_2<>(colorFamilyDetailsObservable,
                nextConsumer, colorFamilyDetailsErrorConsumer, completeAction);

// first commit, lines 139-139
        FragmentConsumer combiner = new FragmentConsumer(fragment, 5);

// first commit, lines 142-142
        io.reactivex.Observable combined = io.reactivex.Observable.n(new io.reactivex.internal.functions.Functions.d_2<>(combiner),

// first commit, lines 147-147
        return new io.reactivex.internal.operators.observable.f_2<>(combined, nextConsumer, combinedErrorConsumer, completeAction);
