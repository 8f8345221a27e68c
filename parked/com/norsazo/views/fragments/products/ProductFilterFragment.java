// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/ProductFilterFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 59-59
        this.disposables.b(new io.reactivex.internal.operators.maybe.j<>(

// first commit, lines 61-62
                        io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b),
                io.reactivex.internal.functions.a_2.c, new MultiCallbackHandler(9), io.reactivex.internal.functions.a_2.b).c());

// first commit, lines 111-111
        this.disposables.b(new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 113-113
                new ProductFilterConsumer(this, 0), io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f());

// first commit, lines 125-125
        DataBinderMapperImpl mapper = DataBindingUtil.a_5;
