// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/shoppingcart/ShippingStepObserver.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 56-56
            com.google.gson.j errors = (com.google.gson.j) new Gson().b(com.google.gson.j.class, errorBody);
