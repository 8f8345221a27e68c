// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/producttocolours/AllColorsForProducts.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 113-114
            Functions.g emptyConsumer = Functions.c;
            Functions.f_2 emptyAction = Functions.b;

// first commit, lines 118-118
                    emptyAction).f();

// first commit, lines 526-527
        Functions.g emptyConsumer = Functions.c;
        Functions.f_2 emptyAction = Functions.b;

// first commit, lines 533-533
                emptyAction).f();

// first commit, lines 776-777
            Functions.g emptyConsumer = Functions.c;
            Functions.f_2 emptyAction = Functions.b;
