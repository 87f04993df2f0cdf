/*
 * Produces the creation extras for building a view model from a lazily resolved owner, and falls
 * back to empty extras when that owner offers no default factory.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BottomBarFragmentSpecialInlinedViewModelsDefaultClosure4(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value = owner.value
        return if (value is HasDefaultViewModelProviderFactory)
            value.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
