// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/SimpleMessageWindowsARVisualizationWallInfoFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 91-91
                .doOnNext(SimpleMessageWindowsARVisualizationWallInfoFragment.this::populateWallTypes)
