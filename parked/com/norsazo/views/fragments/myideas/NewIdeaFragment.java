// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/NewIdeaFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 35-35
import app.lib.core.base.view.dialog.DialogTracker;

// first commit, lines 113-113
        disposables.b(new io.reactivex.internal.operators.observable.f_2<>(

// first commit, lines 116-118
                        .d(AndroidSchedulers.mainThread()),
                new com.adyen.checkout.bcmc.g(this, 4),
                Functions.c, Functions.b).f());

// first commit, lines 133-136
                    disposables.b(new io.reactivex.internal.operators.observable.f_2<>(
                            viewModel.checkIdeaExists(name),
                            new ResultHandler(6, this, name),
                            Functions.c, Functions.b).f());

// first commit, lines 157-160
                    disposables.b(new io.reactivex.internal.operators.observable.f_2<>(
                            viewModel.checkIdeaExists(ideaName),
                            new IdeaActionConsumer(this, ideaName, ideaDesc, 1),
                            Functions.c, Functions.b).f());
