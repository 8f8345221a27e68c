// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/IdeaNameCheckConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 39-42
            fragment.disposables.b(new io.reactivex.internal.operators.observable.f_2<>(
                    fragment.viewModel.saveIdeaName(myIdeaName),
                    new UiActionConsumer(fragment, 6),
                    Functions.c, Functions.b).f());

// first commit, lines 50-50
            fragment.errorText.setText(androidx.appcompat.a_2.k(fragment.getActivity(), "workspace_idea_exists") + "'" + ideaName + "'. " + androidx.appcompat.a_2.k(fragment.getActivity(), "workspace_idea_editName"));
