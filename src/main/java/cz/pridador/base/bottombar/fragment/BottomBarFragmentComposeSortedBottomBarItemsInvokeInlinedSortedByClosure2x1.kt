/*
 * Sorts ascending by BottomBarItem.order; both arguments are cast, so any element that is not a
 * BottomBarItem throws ClassCastException.
 */
package cz.pridador.base.bottombar.fragment

import cz.pridador.base.api.bottom.api.BottomBarItem

class BottomBarFragmentComposeSortedBottomBarItemsInvokeInlinedSortedByClosure2x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as BottomBarItem).order, (b as BottomBarItem).order)
    }
}
