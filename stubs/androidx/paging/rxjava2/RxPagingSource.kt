// Stand-in for paging-rxjava2's RxPagingSource (not served): a PagingSource whose pages come from an Rx Single.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    /** Loads one page; the Single is subscribed when the pager asks for the page. */
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = loadSingle(params).await()
}
