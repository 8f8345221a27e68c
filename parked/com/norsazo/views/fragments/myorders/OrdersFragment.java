// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/myorders/OrdersFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.data.config.ServerConfig;

// first commit, lines 15-17
import androidx.paging.a2;
import androidx.paging.e1;
import androidx.paging.f1;

// first commit, lines 28-29
import kotlin.coroutines.f_2;
import kotlin.coroutines.g;

// first commit, lines 31-31
import kotlinx.coroutines.l0;

// first commit, lines 63-63
            androidx.drawerlayout.a_2 pagingConfig = new androidx.drawerlayout.a_2();

// first commit, lines 65-66
            kotlin.jvm.functions.l pagingSourceFactory = (Object) sourceFactory instanceof a2
                    ? new e1(sourceFactory) : new f1(sourceFactory, null);

// first commit, lines 70-80
            // Combines l0.b with g.a as the context the publisher collects the flow in.
            f_2 publisherContext = f_2.a_2.a(l0.b, g.a);
            /**
             * The publisher takes publisherContext as its collection context, so changing the
             * context built above changes where the paging flow runs.
             */
            kotlinx.coroutines.reactive.b_2 publisher = new kotlinx.coroutines.reactive.b_2<>(pagingFlow,
                    publisherContext);
            // Reuses the publisher directly when it already is a Flowable, otherwise wraps it.
            io.reactivex.c_2 flowable = (Object) publisher instanceof io.reactivex.c_2
                    ? (io.reactivex.c_2) (Object) publisher
                    : new io.reactivex.internal.operators.flowable.f_2<>(publisher);
            io.reactivex.internal.subscribers.a_2 subscriber = new io.reactivex.internal.subscribers.a_2<>(
                    new com.adyen.checkout.bacs.j(this, 5));
            /**
             * Nothing above starts work on its own; the paging flow is only collected from this
             * call on, and each result reaches the subscriber built above.
             */
            flowable.c(subscriber);
