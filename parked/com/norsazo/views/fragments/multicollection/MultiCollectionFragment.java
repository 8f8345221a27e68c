// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/multicollection/MultiCollectionFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 81-83
            final com.adyen.checkout.bcmc.g paletteViewConsumer = new com.adyen.checkout.bcmc.g(this, 2);
            final io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
            final io.reactivex.internal.functions.a_2.f_2 defaultAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 85-85
                    clusteredColorsForProduct, paletteViewConsumer, defaultConsumer, defaultAction).f();

// first commit, lines 96-96
                    io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).c();

// first commit, lines 161-161
                io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).c();
