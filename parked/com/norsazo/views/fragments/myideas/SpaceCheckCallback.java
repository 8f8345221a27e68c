// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/SpaceCheckCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 43-45
                    newProjectFragment.disposables.add(new io.reactivex.internal.operators.observable.f_2<>(
                            newProjectFragment.myIdeaViewModel.saveIdeaName(myIdeaName),
                            new androidx.room.f_2(newProjectFragment, 9), Functions.c, Functions.b).f());
