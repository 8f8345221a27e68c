// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/framework/base/YouTubeVideoFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 82-83
            youtubePlayerView
                    .b
