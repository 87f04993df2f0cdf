/*
 * Renders one of two rows of the complaint list as a lazy-list item lambda. Selector 0 draws the
 * purchased products from items, and any other selector draws the empty-state info; both rows get
 * the same actions.
 */
package app.complaint.ui

import complaintcallbacks.ComplaintItemCallbacks
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems

class ComplaintItemsLazyItem(val items: ComplaintsItems, val actions: ComplaintItemCallbacks, val selector: Int) : kotlin.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lazyItemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changedFlags = p3 as Int
        when (selector) {
            0 -> {
                val changed = composer as androidx.compose.runtime.Composer
                // When shouldExecute allows skipping, skipToGroupEnd reuses the content emitted
                // before instead of calling the row composable; the same check guards both
                // branches.
                if (changed.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    ComplaintListItems.purchasedProducts(items.purchasedProducts, actions, changed, 0)
                } else {
                    changed.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = composer as androidx.compose.runtime.Composer
                if (changed.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    ComplaintListItems.emptyInfo(items.emptyInfo, actions, changed, 0)
                } else {
                    changed.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
