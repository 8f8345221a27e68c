package app.ui.handlers

/**
 * Returns the owner's default creation extras, or [androidx.lifecycle.viewmodel.CreationExtras.Empty]
 * when the owner has no default factory.
 */
class CreationExtrasGetter(private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val owner = ownerLazy.value
        // Owners that do not implement HasDefaultViewModelProviderFactory have no default extras
        // to offer.
        val factoryOwner = owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory
        val extras: androidx.lifecycle.viewmodel.CreationExtras? = factoryOwner?.defaultViewModelCreationExtras
        // Falls back to the shared Empty extras instead of null, so callers always get an
        // instance.
        return extras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
