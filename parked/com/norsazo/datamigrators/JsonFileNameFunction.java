// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/JsonFileNameFunction.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 15-15
        String str = (String) obj;
