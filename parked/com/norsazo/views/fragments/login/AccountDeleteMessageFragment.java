// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/login/AccountDeleteMessageFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 28-28
        binding = ButtonBaseBinding.inflate(inflater, container, false);
