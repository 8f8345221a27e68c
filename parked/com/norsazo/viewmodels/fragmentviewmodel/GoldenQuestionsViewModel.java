// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/GoldenQuestionsViewModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 59-59
        new okhttp3.logging.a_2().a_5 = 4;

// first commit, lines 69-69
        retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());

// first commit, lines 127-128
        com.google.gson.h_2 jsonObject =
            (com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, toJson);

// first commit, lines 136-136
          io.reactivex.internal.operators.single.l observable =

// first commit, lines 138-139
          o =
              new io.reactivex.internal.operators.single.j<>(

// first commit, lines 147-147
          io.reactivex.internal.operators.single.l observable =

// first commit, lines 153-154
          o =
              new io.reactivex.internal.operators.single.j<>(
