// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/viewmodels/fragmentviewmodel/ShoppingCartViewModel.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 20-22
import app.ui.handlers.FragmentConsumer;
import shared.sdk.common.base.data.sync.ColourSyncManager;
import io.reactivex.Flowable;

// first commit, lines 27-27
import io.reactivex.internal.operators.flowable.k;

// first commit, lines 74-83
        Flowable cartFlowable;
        // Uses the request's own Flowable form when it offers one, and wraps it otherwise; both
        // branches give the same stream.
        if (cartRequest instanceof FuseToFlowable) {
            cartFlowable = ((FuseToFlowable) cartRequest).fuseToFlowable();
        } else {
            cartFlowable = new io.reactivex.internal.operators.single.m<>(cartRequest);
        }
        /**
         * Each wrapper takes the previous stage as its source, so reordering these constructions
         * changes the order the cart stream passes through them. retryHandler applies to
         * cartFlowable whichever branch built it.
         */
        k retried = new k<>(cartFlowable, retryHandler);
        io.reactivex.internal.operators.flowable.n retriedSingle = new io.reactivex.internal.operators.flowable.n<>(retried);

// first commit, lines 85-87
        io.reactivex.internal.operators.single.f_2 savedCart = new io.reactivex.internal.operators.single.f_2<>(retriedSingle, cartSaver);
        com.adyen.checkout.bacs.j cartCallback = new com.adyen.checkout.bacs.j(this, 3);
        io.reactivex.internal.operators.single.l subscribed = new io.reactivex.internal.operators.single.e<>(savedCart, cartCallback)

// first commit, lines 90-90
        return new io.reactivex.internal.operators.single.j<>(subscribed, mainThread);

// first commit, lines 99-102
        FragmentConsumer cartConsumer = new FragmentConsumer(this, 4);
        /**
         * This path wraps cartRequest directly, without the Flowable conversion used in the branch
         * above.
         */
        io.reactivex.internal.operators.single.i_2 consumedCart = new io.reactivex.internal.operators.single.i_2<>(cartRequest, cartConsumer);
        FragmentConsumer resultConsumer = new FragmentConsumer(this, 1);
        /**
         * mainThread is applied outermost at the return, after both consumers are attached.
         */
        io.reactivex.internal.operators.single.l subscribed = new io.reactivex.internal.operators.single.e<>(consumedCart, resultConsumer)

// first commit, lines 105-105
        return new io.reactivex.internal.operators.single.j<>(subscribed, mainThread);
