// Parked, not built: first-commit lines cut from src/main/java/app/consent/ConfigurationStore.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-33

    public static void putKeyPair(int keyLength, String algorithm, HashMap map, String key) {
        // Any entry already under key is replaced.
        map.put(key, new org.bouncycastle.pqc.crypto.xmss.d_2(keyLength, algorithm));

// first commit, lines 35-35
}
