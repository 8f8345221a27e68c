// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/CallbackDispatcher.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-9
import androidx.appcompat.widget.SearchView
import androidx.paging.o1
import app.ui.viewmodels.ConsentViewModel
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText

// first commit, lines 30-41
    com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any?, Any?>,
    com.google.firebase.crashlytics.internal.analytics.a_2,
    com.google.android.gms.tasks.c_2<Any?>, com.google.android.gms.tasks.e<Any?, Any?> {
    /**
     * Clears the search text, then refreshes so the full unfiltered list is loaded.
     */
    override fun a() {
        val viewModel: ConsentViewModel = (target as ConsentHost).consentViewModel()
        viewModel.searchString = ""
        viewModel.refresh()
    }


// first commit, lines 44-48
            2 -> {
                val cacheProducts = o as List<Nothing>
                val searchResults = o2 as List<Nothing>
                return ProductRepository.intersectProducts(target as ProductRepository, cacheProducts, searchResults)
            }

// first commit, lines 71-99
            3 -> {
                val throwable: Throwable = o as Throwable
                val pagingSource = target as OrderHistoryPagingSource
                // Only HTTP errors reach the callback, 401 as unauthorized and other codes as a
                // generic error; other throwables go straight into the error result.
                if (throwable is HttpException) {
                    if (throwable.a == 401) {
                        pagingSource.callback.onUnauthorized()
                    } else {
                        pagingSource.callback.onError()
                    }
                }
                return o1.b_2.a_2<Any, Any>(throwable)
            }
            else -> {
                val cursor: Cursor = o as Cursor
                val eventStore = target as com.google.android.datatransport.runtime.scheduling.persistence.n
                // Each row is read as column 0 an event count and column 1 a source, and is
                // recorded as dropped with reason MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val source = cursor.getString(1)
                    eventStore.g(
                        count,
                        com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.MESSAGE_TOO_OLD,
                        source
                    )
                }
            }

// first commit, lines 103-106

    override fun c(bundle: Bundle, s: String) {
        // The incoming event name is ignored; everything is forwarded as "_ae"
        (target as com.google.firebase.crashlytics.a_2).a.c(bundle, "_ae")

// first commit, lines 108-148

    /**
     * On every edit, copies the entered expiry date into the component's input data and runs
     * view.k(), then clears the error on the expiry field.
     */
    override fun g(editable: Editable) {
        val view = target as CardView
        val date = view.c.i.date
        val inputData = (view.component as com.adyen.checkout.card.h_2).k_3
        inputData.b = date
        view.k()
        view.c.m.setError(null as CharSequence?)
    }

    override fun then(task: com.google.android.gms.tasks.j<Any?>): Any? {
        // A null result bundle is treated as the service being unavailable.
        val bundle = task.l(IOException::class.java) as Bundle?
        if (bundle == null) throw IOException("SERVICE_NOT_AVAILABLE")
        // The order of checks matters: registration_id wins, then unregistered, then error; "RST"
        // becomes INSTANCE_ID_RESET, and any other error text is rethrown as it is.
        val token = bundle.getString("registration_id")
        if (token != null) return token
        val variable = bundle.getString("unregistered")
        if (variable != null) return variable
        val error = bundle.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // A bundle with none of these keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun onComplete(task: com.google.android.gms.tasks.j<Any?>) {
        (target as com.google.firebase.messaging.i0.a_2).b.d(null)
    }
}
