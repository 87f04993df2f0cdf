/*
 * Draws one lazy-list item for a delivery group, chosen by the fixed kind: either a section header
 * from the group's title or the group's cart items. The scope-change check and the skip rule work
 * as in the other item callbacks. An animated-item modifier is built before the branch, so both
 * outputs get the same spring settings. Both branches read item with !!, so item must be non-null
 * whenever content runs.
 */
package app.ui.compose3

import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem

/**
 * The item and the kind are fixed for the life of the instance; every invoke reads both.
 */
class DeliveryGroupLambda(
    val item: DeliveryGroupItem?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val value = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val p = p2 as androidx.compose.runtime.Composer
        var flags = p3 as Int
        // Record whether the item scope argument changed
        if ((flags and 6) == 0) {
            flags = flags or (if (p.changed(value)) 0x04 else 0x02)
        }
        if (p.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // Placement threshold of one unit on both axes, packed as x/y
            val threshold = 1L
            val animation = app.cart.collect.LazyItemCalls.animateItem(
                androidx.compose.animation.core.spring<Float>(stiffness = 400.0f),
                androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32))),
                androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
            )
            // Kind 0 draws the header, and any other value draws the cart items.
            when (kind) {
                0 -> {
                    val deliveryGroupTitle = item!!.deliveryGroupTitle
                    // A null title still opens and closes an empty replace group, and the header
                    // then gets null as its title.
                    val title = if (deliveryGroupTitle == null) {
                        val i = 1044717447
                        p.startReplaceGroup(i)
                        p.endReplaceGroup()
                        null
                    } else {
                        // For a non-null title, the Composer, a fixed key and the title are passed
                        // to xe1.j1_2.m, and its result becomes the header title.
                        xe1.j1_2.m(p, -797583430, deliveryGroupTitle, p, false)
                    }
                    SectionHeader(0, title, animation, p)
                }
                else -> {
                    // The whole cartItems list of the group goes to one CartItemsSection call, not
                    // one list item per cart entry.
                    CartItemsSection(animation, item!!.cartItems, p, 0)
                }
            }
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }
}
