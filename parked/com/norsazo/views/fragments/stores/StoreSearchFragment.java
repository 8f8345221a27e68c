// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/StoreSearchFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-5
import app.ui.handlers.FragmentConsumer;

// first commit, lines 270-270
        mapHelper = new com.adyen.checkout.bacs.h_2(this, 6);

// first commit, lines 285-285
        io.reactivex.internal.operators.observable.r

// first commit, lines 289-290
        FragmentConsumer filtersConsumer = new FragmentConsumer(this, 10);
        Functions.g errorConsumer = Functions.c;

// first commit, lines 298-298
        this.mapHelper = new FragmentConsumer(this, 8);
