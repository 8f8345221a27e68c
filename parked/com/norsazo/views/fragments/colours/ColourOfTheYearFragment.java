// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/colours/ColourOfTheYearFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 101-101
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a_5;

// first commit, lines 104-104
                R.layout.fragment_trends_color_of_the_year);

// first commit, lines 129-131
        final io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        final io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        final io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(trends, trendsConsumer, emptyConsumer, emptyAction).f();

// first commit, lines 220-220
        final io.reactivex.internal.operators.maybe.i_2 observedOn = new io.reactivex.internal.operators.maybe.i_2<>(subscribedOn, mainThread);

// first commit, lines 222-222
        final io.reactivex.internal.operators.maybe.c_2 checked = new io.reactivex.internal.operators.maybe.c_2<>(observedOn, duplicateHandler);

// first commit, lines 224-226
        final io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        final io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.maybe.j<>(checked,
                emptyConsumer, emptyConsumer, addColourAction).c();

// first commit, lines 235-237
            final io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
            final io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
            final io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(ideas, ideasConsumer, emptyConsumer, emptyAction).f();

// first commit, lines 269-271
            final io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
            final io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
            final io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(sheetResult, resultConsumer, emptyConsumer, emptyAction).f();

// first commit, lines 286-286
        final io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;

// first commit, lines 289-290
        final io.reactivex.internal.operators.maybe.j checked = new io.reactivex.internal.operators.maybe.j<>(availability, existsConsumer,
                emptyConsumer, io.reactivex.internal.functions.a_2.b);

// first commit, lines 292-292
        final io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.maybe.j<>(checked, emptyConsumer, emptyConsumer, saveAction).c();

// first commit, lines 313-315
        final io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        final io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        final io.reactivex.disposables.c_2 resource = new io.reactivex.internal.operators.observable.f_2<>(saved, saveConsumer, emptyConsumer, emptyAction).f();
