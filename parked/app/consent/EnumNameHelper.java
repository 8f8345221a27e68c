// Parked, not built: first-commit lines cut from src/main/java/app/consent/EnumNameHelper.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 6-13
    }

    public static void writeAll(org.bouncycastle.asn1.m homeParam, String a, String b, String c, String d) {
        // The four values are written in argument order.
        homeParam.w(a);
        homeParam.w(b);
        homeParam.w(c);
        homeParam.w(d);
