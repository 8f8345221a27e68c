// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/activities/ResultHandler.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 175-175
                    newIdeaFragment.errorText.setText(androidx.appcompat.a_2.k(newIdeaFragment.getActivity(), "workspace_idea_exists") + "'" + newIdeaName + "'. " + androidx.appcompat.a_2.k(newIdeaFragment.getActivity(), "workspace_idea_editName"));
