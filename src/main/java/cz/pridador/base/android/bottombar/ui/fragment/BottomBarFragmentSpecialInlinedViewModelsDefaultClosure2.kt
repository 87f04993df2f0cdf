/*
 * Yields the ViewModelStoreOwner by invoking the fragment-returning closure on each call, so the
 * fragment itself is the owner.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class BottomBarFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProvider: BottomBarFragmentSpecialInlinedViewModelsDefaultClosure) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
