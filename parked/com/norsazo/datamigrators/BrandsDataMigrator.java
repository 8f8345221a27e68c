// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/datamigrators/BrandsDataMigrator.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 87-88
                int categoryId = 1;
                int productsListId = 1;
