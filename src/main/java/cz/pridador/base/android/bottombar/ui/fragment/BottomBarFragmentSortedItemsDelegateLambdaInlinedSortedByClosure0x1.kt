/*
 * Sorts BottomBarItem values ascending by their order property, and compareValues would place a
 * null order first.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import cz.pridador.base.api.bottom.api.BottomBarItem

class BottomBarFragmentSortedItemsDelegateLambdaInlinedSortedByClosure0x1 : Comparator<BottomBarItem> {
    override fun compare(
        o1: BottomBarItem,
        o2: BottomBarItem,
    ): Int {
        return compareValues(o1.order, o2.order)
    }
}
