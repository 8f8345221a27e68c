package app.ui.handlers

/**
 * Returns the [androidx.lifecycle.ViewModelStore] of the lazily resolved owner.
 */
class ViewModelStoreGetter(private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * Reading through the Lazy resolves the owner on first use, not when this getter is built.
     */
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerLazy.value.viewModelStore
}
