// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/VideoListFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 40-42
      com.adyen.checkout.bcmc.g onNext = new com.adyen.checkout.bcmc.g(this, 1);
      /**
       * This is the same a_2.c and a_2.b pair as elsewhere. It fills the third and fourth
       * arguments of the f_2 below, after onNext.
       */
      io.reactivex.internal.functions.a_2.g noOpConsumer = io.reactivex.internal.functions.a_2.c;
      io.reactivex.internal.functions.a_2.f_2 noOpAction = io.reactivex.internal.functions.a_2.b;

// first commit, lines 45-45
      io.reactivex.disposables.c_2 disposable = new io.reactivex.internal.operators.observable.f_2<>(videoList, onNext, noOpConsumer, noOpAction).f();

// first commit, lines 51-51
      DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a_5;
