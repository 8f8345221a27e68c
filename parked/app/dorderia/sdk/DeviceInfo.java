// Parked, not built: first-commit lines cut from src/main/java/app/dorderia/sdk/DeviceInfo.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 457-457
                networkInfoJson.put("availability", false);
