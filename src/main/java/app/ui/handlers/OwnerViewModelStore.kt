/*
 * Returns the view model store of a lazily resolved owner. The cast throws if that value isn't a
 * ViewModelStoreOwner.
 */
package app.ui.handlers

import androidx.lifecycle.ViewModelStore

class OwnerViewModelStore(private val lazy: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (lazy.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
    }
}
