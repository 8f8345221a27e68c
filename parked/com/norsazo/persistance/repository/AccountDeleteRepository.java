// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/AccountDeleteRepository.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 44-44
                interceptor.a_5 = 4;
