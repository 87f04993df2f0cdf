/*
 * Supplies one lazy-list item's content, chosen by variant: variant 0 draws the product list from
 * items.products and items.productInfo, and any other variant draws items.confirmation when it is
 * non-null and nothing otherwise. Both forms fold a check on p1 into the change flags and let the
 * composer skip the body when shouldExecute allows. They pass the same stiffness-400 springs
 * through animateItem to the content call.
 */
package complaint.guide.ui

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.utils.mvi.model.data.Confirmation

class GuideItemContent(val items: MelmeTecItems, val variant: Int) :
    (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: androidx.compose.runtime.Composer, p3: Int) {
        var changed = p3
        // Bits 1–2 are filled in only when the caller left them clear: 4 if f(p1) returns true,
        // else 2. So p3 = 0 with a false result gives changed = 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((p2 as androidx.compose.runtime.Composer).f(p1)) 4 else 2
        }
        val composer = p2 as androidx.compose.runtime.Composer
        when (variant) {
            0 -> {
                // (changed and 19) != 18 is false only when bits 1 and 4 are set and bit 0 is
                // clear; changed = 2 gives 2, so true is passed.
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // x and y offset thresholds of 1 packed into one long
                    val offsetThreshold = 1L
                    val animationSpecs = app.cart.collect.LazyItemCalls.animateItem(
                        androidx.compose.animation.core.spring<Float>(stiffness = 400.0f),
                        androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offsetThreshold and 0xffffffffL) or (offsetThreshold shl 32))),
                        androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    )
                    ProductListContent.productList(
                        items.products,
                        items.productInfo,
                        animationSpecs,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    val confirmation: Confirmation? = items.confirmation
                    if (confirmation == null) {
                        // Each branch opens its own replace group, so the one endReplaceGroup
                        // after the if closes whichever was opened. Distinct keys keep the empty
                        // and filled contents apart when confirmation changes between null and
                        // non-null.
                        composer.startReplaceGroup(279572556)
                    } else {
                        composer.startReplaceGroup(279572557)
                        // x and y offset thresholds of 1 packed into one long
                        val offsetThreshold = 1L
                        val animationSpecs = app.cart.collect.LazyItemCalls.animateItem(
                            androidx.compose.animation.core.spring<Float>(stiffness = 400.0f),
                            androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offsetThreshold and 0xffffffffL) or (offsetThreshold shl 32))),
                            androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        )
                        ConfirmationContent.confirmationItem(confirmation, animationSpecs, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
