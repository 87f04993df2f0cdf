/*
 * While the fragment is at least STARTED, this collects the selected bottom bar item and restyles
 * the navigation view on each emission. It sets one tint list for icons and text and a colour for
 * the active indicator, then gives each menu entry its selected or default icon. repeatOnLifecycle
 * cancels the collection when the lifecycle drops below STARTED and restarts it on return.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import android.content.res.ColorStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cz.pridador.eshop.R
import kotlinx.coroutines.CoroutineScope

internal class BottomBarFragmentOnCreateClosure(
    private val fragment: BottomBarFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.selectedItem.collect { item ->
                val statesTint = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    IntArray(0),
                )
                val colorsTint = intArrayOf(
                    fragment.requireActivity().getColor(R.color.brand_primary_light),
                    fragment.requireActivity().getColor(R.color.gray_5),
                )
                // ColorStateList uses the first state set that matches, so the empty set placed
                // last is the fallback for items that are not selected.
                val tintStateList = ColorStateList(statesTint, colorsTint)
                val tintIndicatorColor = ColorStateList.valueOf(
                    fragment.requireActivity().getColor(R.color.blue_100),
                )
                fragment.bottomNavigationView.itemIconTintList = tintStateList
                fragment.bottomNavigationView.itemTextColor = tintStateList
                fragment.bottomNavigationView.itemActiveIndicatorColor = tintIndicatorColor
                fragment.items()
                    .forEachIndexed { index, menuItem ->
                        val m = fragment.bottomNavigationView.menu
                        // Menu entries are matched to items() by position, so both must keep the
                        // same order; getItem throws if the menu has fewer entries.
                        val it = m.getItem(index)
                        // The selected item shows its selected icon, the others their default one.
                        val drawable = if (item == menuItem) {
                            menuItem.selectedIcon
                        } else {
                            menuItem.defaultIcon
                        }
                        it.setIcon(drawable.resId)
                    }
            }
        }
    }
}
