// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/StoreMapBaseFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 30-30
import io.reactivex.internal.operators.observable.f_2;

// first commit, lines 72-72
                new UiActionConsumer(storeListCallback, 16), Functions.c, Functions.b).f());

// first commit, lines 92-92
                new ResultConsumer(storeListCallback, 10), Functions.c, Functions.b).f());

// first commit, lines 106-106
                new FragmentUpdateConsumer(listener, 8), Functions.c, Functions.b).f());

// first commit, lines 131-131
                new FragmentConsumer(listener, 12), Functions.c, Functions.b).f());
