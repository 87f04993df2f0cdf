/*
 * Returns the captured fragment, which the next closure hands out as its ViewModelStoreOwner.
 */
package cz.pridador.base.android.bottombar.ui.fragment

class BottomBarFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: BottomBarFragment) : () -> BottomBarFragment {
    override fun invoke(): BottomBarFragment = fragment
}
