// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/paintcalculator/PaintEstimateFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 85-86
        io.reactivex.internal.functions.a_2.g defaultConsumer = io.reactivex.internal.functions.a_2.c;
        /**
         * These two defaults are shared by the cart error and cart add subscriptions below, so
         * both use the same second and third handlers and only the first differs. Replacing either
         * default here changes both at once.
         */
        io.reactivex.internal.functions.a_2.f_2 defaultAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 89-89
        new io.reactivex.internal.operators.observable.f_2<>(cartErrorSubject, errorConsumer, defaultConsumer, defaultAction).f();

// first commit, lines 92-92
        new io.reactivex.internal.operators.observable.f_2<>(cartAddSubject, resultConsumer, defaultConsumer, defaultAction).f();

// first commit, lines 94-94
        FragmentUpdateConsumer updateConsumer = new FragmentUpdateConsumer(this, 8);

// first commit, lines 97-97
        io.reactivex.internal.operators.single.b_2 cartSingle = new io.reactivex.internal.operators.single.b_2<>(lineItemSingle, actionConsumer);

// first commit, lines 194-194
            subscribe = new io.reactivex.internal.operators.observable.f_2<>(articlesSource, new ArticlesConsumer(this, 0), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();

// first commit, lines 208-208
            subscribe = new io.reactivex.internal.operators.observable.f_2<>(colorSource, new ColorDetailsConsumer(this), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();
