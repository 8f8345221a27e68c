// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/NewProjectFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 17-17
import app.core.lib.common.ui.dialogs.DialogTracker;

// first commit, lines 164-165
                    disposables.add(new io.reactivex.internal.operators.observable.f_2<>(myIdeaViewModel.checkIdeaExists(ideaName),
                            new IdeaActionConsumer(this, ideaName, 1), Functions.c, Functions.b).f());

// first commit, lines 174-174
                            new FragmentResultConsumer(this, 13), Functions.c, Functions.b).f());
