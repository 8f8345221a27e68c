// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myideas/SaveIdeaConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 75-75
                gsonBuilderColor.b();

// first commit, lines 79-79
                ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, colorModelJson)).b().k("associations");

// first commit, lines 120-120
                    gsonBuilder.b();

// first commit, lines 122-122
                    ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, productModelJson)).b().k("associations");
