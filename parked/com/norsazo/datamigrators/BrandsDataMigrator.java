// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/BrandsDataMigrator.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 87-88
                int categoryId = 1;
                /**
                 * Both counters start at 1, not 0, in step with categoryId above.
                 */
                int productsListId = 1;
