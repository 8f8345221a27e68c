// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/persistance/repository/RepositoryCallable.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 148-150
          a_2.g errorConsumer = a_2.c;
          /**
           * Only the consumer comes from the caller; the error and completion slots take shared
           * static values.
           */
          a_2.f_2 completeAction = a_2.b;
          c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(source, consumer, errorConsumer, completeAction).f();
