/*
 * Lazily resolves an owner and returns its default view model creation extras, or
 * CreationExtras.Empty when it has no default factory.
 */
package app.ui.handlers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(private val lazy: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
