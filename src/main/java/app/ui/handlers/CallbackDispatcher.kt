/*
 * Adapts RxJava callbacks into one class whose behaviour is picked by kind. The two-argument apply
 * joins two lists into a new list. The one-argument apply turns a product list into a new
 * ArrayList of ProductToSearchResultMapper results for kind 5.
 */
package app.ui.handlers

import android.database.Cursor
import android.util.Log
import com.norsazo.adapters.OrderHistoryAdapter
import com.norsazo.persistance.repository.ProductRepository
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource
import com.norsazo.viewmodels.fragmentviewmodel.ProductToSearchResultMapper
import com.norsazo.views.activities.MainActivity
import retrofit2.HttpException
import java.io.IOException
import java.util.stream.Collectors
import android.os.Bundle
import android.text.Editable

class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : io.reactivex.functions.BiFunction<Any?, Any?, Any?>,
    io.reactivex.functions.Function<Any?, Any?>, MainActivity.NavigationListener, OrderHistoryAdapter.OrderClickListener {
    /**
     * Every kind takes the same branch, so the result is a fresh list holding o's items followed
     * by o2's. For example, [a, b] and [c] give [a, b, c], and neither input is changed.
     */
    override fun apply(o: Any, o2: Any): Any {
        when (kind) {
            else -> {
                val currentCollection = o as List<*>
                val emptyCollection = o2 as List<*>
                val finalList: MutableList<Any?> = ArrayList()
                finalList.addAll(currentCollection)
                finalList.addAll(emptyCollection)
                return finalList
            }
        }
    }

    @Throws(Throwable::class)
    override fun apply(o: Any): Any? {
        when (kind) {
            5 -> {
                val productList = o as List<Nothing>
                return productList.stream()
                    .map(ProductToSearchResultMapper())
                    .collect(Collectors.toCollection { ArrayList<Any?>() })
            }
        }
        // Reached for every kind other than 5.
        return null
    }
}
