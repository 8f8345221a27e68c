// Parked, not built: first-commit lines cut from src/main/java/androidx/room/d0.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 8-8
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

// first commit, lines 11-14
import com.norsazo.views.fragments.stores.StoreLocationObserver;
import com.norsazo.views.fragments.stores.StoresFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

// first commit, lines 27-28
public final class d0 implements androidx.arch.core.util.Function, AdyenTextInputEditText.b_2,
        io.reactivex.functions.Function, com.google.android.material.tabs.h_2.b_2, StoreListCallback,

// first commit, lines 44-45
            com.adyen.checkout.bacs.h_2 mapper = new com.adyen.checkout.bacs.h_2(collection, 4);
            list.add(new io.reactivex.internal.operators.observable.q(subCollections, mapper));

// first commit, lines 72-92
    public final void onSuccess(final List list) {
        final StoreLocationObserver observer = (StoreLocationObserver) this.target;
        // stores3 is set first because setupList and the scroll below read it. The list must be
        // non-empty, or get(0) throws.
        observer.fragment.stores3 = list;
        StoreEventBus.getInstance().storeList.onNext(list);
        StoresFragment.setupList(observer.fragment);
        // 0 is View.VISIBLE.
        observer.fragment.recyclerView.setVisibility(0);
        final StoresFragment fragment = observer.fragment;
        StoresFragment.scrollToStore(fragment, fragment.stores3.get(0));
    }

    @Override
    public final void g(final Editable editable) {
        final com.adyen.checkout.sepa.f_2 sepaView = (com.adyen.checkout.sepa.f_2) this.target;
        // The raw value is copied into sepaView.c before n is called, so the component sees the
        // current text. Every edit clears the shown error.
        sepaView.c.a = sepaView.f.getRawValue();
        ((com.adyen.checkout.sepa.b_2) sepaView.getComponent()).n(sepaView.c);
        sepaView.d.setError(null);
