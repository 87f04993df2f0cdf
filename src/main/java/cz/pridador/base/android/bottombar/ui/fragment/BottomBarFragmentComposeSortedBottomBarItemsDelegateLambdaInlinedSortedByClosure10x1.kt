/*
 * Compares BottomBarItem values by their order field in ascending order, using compareValues,
 * which ranks null first.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import cz.pridador.base.api.bottom.api.BottomBarItem

class BottomBarFragmentComposeSortedBottomBarItemsDelegateLambdaInlinedSortedByClosure10x1 : Comparator<BottomBarItem> {
    override fun compare(lhs: BottomBarItem, rhs: BottomBarItem): Int {
        return compareValues(lhs.order, rhs.order)
    }
}
