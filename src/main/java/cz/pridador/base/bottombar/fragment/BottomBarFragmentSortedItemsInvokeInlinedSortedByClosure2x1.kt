/*
 * Comparator that sorts bottom bar items in ascending order of their order value.
 */
package cz.pridador.base.bottombar.fragment

import cz.pridador.base.api.bottom.api.BottomBarItem

class BottomBarFragmentSortedItemsInvokeInlinedSortedByClosure2x1 : Comparator<BottomBarItem> {
    override fun compare(a: BottomBarItem, b: BottomBarItem): Int =
        compareValues(a.order, b.order)
}
