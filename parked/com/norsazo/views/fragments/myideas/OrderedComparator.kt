// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/OrderedComparator.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 27-38
                val n1 = o1 as com.facebook.internal.instrument.b_2
                /**
                 * Both casts sit outside the crash-shielded try, so an element of another type
                 * throws ClassCastException out of the comparator and aborts the sort.
                 */
                val n2 = o2 as com.facebook.internal.instrument.b_2
                // Crash-shielded comparison; stays 0 when skipped or failing
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.internal.instrument.anrreport.b_2::class.java)) {
                    try {
                        result = n1.a(n2)
                    } catch (e: Throwable) {
                        // A thrown comparison is reported and swallowed, so those two elements
                        // compare as equal instead of aborting the sort.
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.internal.instrument.anrreport.b_2::class.java, e)
                    }
                }
