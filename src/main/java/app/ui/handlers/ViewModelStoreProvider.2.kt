package app.ui.handlers

/**
 * Supplies the [androidx.lifecycle.ViewModelStoreOwner] produced by [ownerProducer].
 */
class ViewModelStoreProvider(private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner) : () -> androidx.lifecycle.ViewModelStoreOwner {
    /**
     * The producer runs on every call, so the owner is fetched again each time, not cached.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer()
}
