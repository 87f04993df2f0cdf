/*
 * Reads the ViewModelStore from a lazily resolved owner, which is resolved on the first invoke and
 * reused afterwards.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BottomBarFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
