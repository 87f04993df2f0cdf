package app.complaint.ui

import complaintcallbacks.ComplaintItemCallbacks
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems

class ComplaintItemsLazyItem(val items: ComplaintsItems, val actions: ComplaintItemCallbacks, val selector: Int) : ke1.g_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lazyItemScope = p1 as t1.d_2
        val composer = p2 as z2.l
        val changedFlags = p3 as Int
        when (selector) {
            0 -> {
                val changed = composer as z2.p_2
                // Skips rendering when flags show no change and skipping is allowed.
                if (changed.S(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Selector 0 renders purchased products; any other value renders the
                    // empty-info block.
                    ComplaintListItems.purchasedProducts(items.purchasedProducts, actions, changed, 0)
                } else {
                    changed.V()
                }
                return ud1.z_2.a
            }
            else -> {
                val changed = composer as z2.p_2
                if (changed.S(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    ComplaintListItems.emptyInfo(items.emptyInfo, actions, changed, 0)
                } else {
                    changed.V()
                }
                return ud1.z_2.a
            }
        }
    }
}
