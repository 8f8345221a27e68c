// Parked, not built: first-commit lines cut from src/main/java/androidx/room/f_2.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 8-10
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText

// first commit, lines 19-19
import com.norsazo.utils.NetworkUtils

// first commit, lines 38-38
import com.norsazo.views.fragments.stores.helpers.StoreMapHelper

// first commit, lines 45-45
class f_2(val target: Any?, val kind: Int) : androidx.arch.core.util.Function<Any?, Any?>, AdyenTextInputEditText.b_2, io.reactivex.functions.e<Any?, Any?>, StoreListCallback, StoreMapHelper.OnSnapListener, com.facebook.login.p.c_2, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any?, Any?>, com.google.android.gms.tasks.c_2<Any?>, com.google.android.gms.tasks.g<Any?, Any?>, com.google.android.gms.tasks.e<Any?>, io.reactivex.functions.c_2<Any?> {

// first commit, lines 47-71
    /**
     * Starts a topic sync only when auto-init resolves to enabled, the subscriber's token source
     * returns non-null, and no sync is already scheduled.
     */
    override fun a(o1: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = o1 as com.google.firebase.messaging.e0
        val autoInit = messaging.g
        // Reads the auto-init flag under its own lock. If the explicit setting c is null, the
        // value from messaging.a is used instead.
        val enabled = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: messaging.a.g()
        }
        if (enabled && subscriber.h.a() != null) {
            // The scheduled flag is read under the subscriber's lock so it is not read mid-update.
            // The request is made with a zero delay.
            val syncScheduled = synchronized(subscriber) {
                subscriber.g
            }
            if (!syncScheduled) {
                subscriber.f(0L)
            }
        }
    }

// first commit, lines 86-95
            }
            1 -> (target as NetworkUtils.CustomClassCallback).onFailure()
            2 -> (target as OrderHistoryPagingSource).callback.onLoadStarted()
            3 -> {
                val shoppingCartViewModel = target as ShoppingCartViewModel
                val shoppingCart = result as ShoppingCart
                // The cart is saved first and then published on the event bus, so subscribers see
                // the cart that was just saved.
                shoppingCartViewModel.saveCart(shoppingCart)
                StoreEventBus.getInstance().cartSubject.publish(shoppingCart)

// first commit, lines 178-178
     * Only kinds 0, 5 and 6 are named here. Every other value runs the cursor-grouping branch.

// first commit, lines 182-185
            0 -> {
                (result as SupportSQLiteDatabase).execSQL(target as String)
                return null
            }

// first commit, lines 205-223
            else -> {
                // Groups the rows by the long in column 0, adding one pair of columns 1 and 2 per
                // row. For example, rows (7,a,b), (7,c,d) and (9,e,f) give 7 → {(a,b), (c,d)} and
                // 9 → {(e,f)}. The cursor is read to the end but not closed here.
                val map = target as MutableMap<Long, MutableSet<Any?>?>
                val rowSet = result as Cursor
                while (rowSet.moveToNext()) {
                    val contextId = rowSet.getLong(0)
                    var set = map[contextId]
                    if (set == null) {
                        // The set is created on the first row seen for each id. Repeated pairs
                        // collapse because this is a HashSet.
                        set = HashSet()
                        map[contextId] = set
                    }
                    set.add(com.google.android.datatransport.runtime.scheduling.persistence.n.b_2(rowSet.getString(1), rowSet.getString(2)))
                }
                return null
            }

// first commit, lines 233-242

    override fun g(editable: Editable) {
        when (kind) {
            1 -> {
                val blikView = target as com.adyen.checkout.blik.f_2
                // The raw value is copied into the input data before it is handed to the
                // component. The error is cleared on every edit.
                blikView.c.a = blikView.e.rawValue
                (blikView.component as com.adyen.checkout.blik.a_2).n(blikView.c)
                blikView.d.error = null

// first commit, lines 244-274
            2 -> {
                val cardView = target as CardView
                val inputData = (cardView.component as com.adyen.checkout.card.h_2).k_3
                // The edited text is stored and the view refreshed before the field error is
                // cleared.
                inputData.g = editable.toString()
                cardView.k()
                cardView.c.p.error = null
            }
            else -> {
                AddressFormInput.h(target as AddressFormInput, editable)
            }
        }
    }

    override fun onComplete(result: com.google.android.gms.tasks.j<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun then(task: com.google.android.gms.tasks.j<Any?>): Any? {
        val taskCompletionSource = target as com.google.android.gms.tasks.k<Any?>
        // Passes the task's outcome on to the completion source, setting either its result or its
        // exception. The exception is asserted non-null when the task is not successful.
        if (task.o()) {
            taskCompletionSource.d(task.k())
        } else {
            taskCompletionSource.c(task.j()!!)
        }
        return null
    }
}
