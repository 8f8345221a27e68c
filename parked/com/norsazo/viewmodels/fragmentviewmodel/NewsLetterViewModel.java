// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/NewsLetterViewModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 48-48
        new okhttp3.logging.a_2().a_5 = 4;

// first commit, lines 58-58
        retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());

// first commit, lines 93-93
          androidx.appcompat.a_2.k(

// first commit, lines 101-101
          androidx.appcompat.a_2.k(

// first commit, lines 126-127
      com.google.gson.h_2 jsonObject =
          (com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, toJson);

// first commit, lines 130-130
      io.reactivex.internal.operators.single.l observable =

// first commit, lines 133-133
      Single o = new io.reactivex.internal.operators.single.j<>(
