// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/ProductsResultConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 59-61
            com.adyen.checkout.bcmc.g collectionConsumer = new com.adyen.checkout.bcmc.g(fragment, 5);
            Functions.g emptyConsumer = Functions.c;
            Functions.f_2 emptyAction = Functions.b;

// first commit, lines 64-64
            new io.reactivex.internal.operators.observable.f_2<>(collectionSource, collectionConsumer, emptyConsumer,

// first commit, lines 79-80
            io.reactivex.internal.operators.observable.f_2 detailObservable = new io.reactivex.internal.operators.observable.f_2<>(
                    detailSource, detailConsumer, emptyConsumer, emptyAction);

// first commit, lines 83-83
            Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(detailObservable, emptyConsumer,
