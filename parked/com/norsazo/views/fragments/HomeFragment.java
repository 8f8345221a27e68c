// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/HomeFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-5
import app.ui.handlers.FragmentConsumer;

// first commit, lines 108-108
        binding = (RecyclerPanelBinding) androidx.databinding.c_2.b(null,

// first commit, lines 237-237
        io.reactivex.internal.operators.maybe.i_2 observedFamilies = new io.reactivex.internal.operators.maybe.i_2<>(families, mainThread);

// first commit, lines 239-242
        io.reactivex.internal.functions.a_2.g onError = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 onComplete = io.reactivex.internal.functions.a_2.b;
        disposables.b(new io.reactivex.internal.operators.maybe.j<>(observedFamilies, familiesConsumer, onError,
                onComplete).c());

// first commit, lines 269-270
            com.adyen.checkout.bacs.j homeItemsConsumer = new com.adyen.checkout.bacs.j(this, 4);
            io.reactivex.internal.operators.observable.f_2 withHomeItems = new io.reactivex.internal.operators.observable.f_2<>(homeItems,

// first commit, lines 274-275
            disposables.b(new io.reactivex.internal.operators.observable.f_2<>(withHomeItems, onError, errorConsumer,
                    onComplete).f());

// first commit, lines 308-308
                            new FragmentConsumer(this, 7));

// first commit, lines 349-349
                mainActivity.binding.logoutButton.setVisibility(View.GONE);
