// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/activities/ResultHandler.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 175-175
                    newIdeaFragment.errorText.setText(androidx.appcompat.a_2.k(newIdeaFragment.getActivity(), "workspace_idea_exists") + "'" + newIdeaName + "'. " + androidx.appcompat.a_2.k(newIdeaFragment.getActivity(), "workspace_idea_editName"));
