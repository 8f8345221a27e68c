package app.ui.handlers

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStoreOwner produced by the given owner producer.
class ViewModelStoreProvider(
    private val trampolineProvider: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    /**
     * The producer runs on every call, so each call can return a fresh owner.
     */
    override fun invoke(): ViewModelStoreOwner = trampolineProvider.invoke()
}
