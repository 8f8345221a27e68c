// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/IdeaDetailsFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 189-191
                    disposables.b(new io.reactivex.internal.operators.observable.f_2<>(
                            new io.reactivex.internal.operators.observable.q<>(
                                    io.reactivex.h_2.c(fileName).h(io.reactivex.schedulers.a_2.a),

// first commit, lines 193-196
                                    .d(io.reactivex.android.schedulers.a_2.a()),
                            new MyIdeasDialogConsumer(this, 0),
                            io.reactivex.internal.functions.a_2.c,
                            io.reactivex.internal.functions.a_2.b).f());

// first commit, lines 340-340
                R.layout.fragment_idea_details);

// first commit, lines 520-520
        disposables.b(new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 524-526
                new ResultHandler(4, this, myIdeaName),
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b).f());

// first commit, lines 534-534
        disposables.b(new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 538-540
                new MyIdeasListConsumer(this, 0),
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b).f());

// first commit, lines 555-556
        io.reactivex.internal.operators.maybe.j ideaLookup = new io.reactivex.internal.operators.maybe.j<>(
                new io.reactivex.internal.operators.maybe.i_2<>(

// first commit, lines 560-564
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b);
        disposables.b(new io.reactivex.internal.operators.maybe.j<>(ideaLookup,
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.c,

// first commit, lines 601-601
                    disposables.b(new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 605-607
                            new ColorListConsumer(IdeaDetailsFragment.this, myIdeaName, 2),
                            io.reactivex.internal.functions.a_2.c,
                            io.reactivex.internal.functions.a_2.b).f());

// first commit, lines 640-640
            io.reactivex.n single = new io.reactivex.internal.operators.single.j<>(request,

// first commit, lines 684-684
                    disposables.b(new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 688-690
                            new ConsumerTask(3, this, color_id),
                            io.reactivex.internal.functions.a_2.c,
                            io.reactivex.internal.functions.a_2.b).f());

// first commit, lines 697-698
                disposables.b(new io.reactivex.internal.operators.maybe.j<>(
                        new io.reactivex.internal.operators.maybe.i_2<>(

// first commit, lines 703-704
                        io.reactivex.internal.functions.a_2.c,
                        io.reactivex.internal.functions.a_2.b).c());

// first commit, lines 738-739
        new io.reactivex.internal.operators.observable.f_2<>(
                new io.reactivex.internal.operators.observable.l<>(

// first commit, lines 745-747
                new FragmentUpdateConsumer(this, 6),
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b).f();

// first commit, lines 919-919
                io.reactivex.n single = new io.reactivex.internal.operators.single.j<>(request,

// first commit, lines 942-942
                new io.reactivex.internal.operators.observable.l<>(

// first commit, lines 946-946
                new ColorFamilyLoadCallback(this, myIdeaColourDetails,

// first commit, lines 948-949
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b).f());

// first commit, lines 960-960
                new io.reactivex.internal.operators.observable.l<>(

// first commit, lines 964-966
                new DispatchingConsumer(this,customToastDialog, 1),
                io.reactivex.internal.functions.a_2.c,
                io.reactivex.internal.functions.a_2.b).f());
