/*
 * Draws the additional-buy section as one lazy-list item. Each time invoke runs, it either passes
 * the captured offer and five callbacks to AdditionalBuySection.Render, or has the composer skip
 * the group and keep its earlier output. When it renders, it builds the callee's mask from the two
 * captured ints.
 */
package cz.pridador.base.android.product.detail.ui.compose

import cz.pridador.base.lib.product.detail.model.general.data.ProductAdditionalBuy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailAdditionalBuyItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailAdditionalBuyItem(
    private val buy: ProductAdditionalBuy,
    private val onValue1: Function1<Any?, Unit>,
    private val onValue2: Function1<Any?, Unit>,
    private val onValue3: Function1<Any?, Unit>,
    private val onValue4: Function1<Any?, Unit>,
    private val onAction: Function0<Unit>,
    private val bits1: Int,
    private val bits2: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            // The body is skipped only when the flags masked by 0x51 equal exactly 16 and the
            // composer allows skipping. For example, changed 16 masks to 16 and may skip, while
            // changed 17 masks to 17 and renders.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(2069014256, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:508)")
                // bits1 bits 25–30 move down 21 into bits 4–9, the slots of onValue1 and onValue2.
                // bits2 bits 1–9 move up 9 into bits 10–18, the slots of onValue3, onValue4 and
                // onAction. The constant 8 fills the slot of buy.
                AdditionalBuySection.Render(buy, onValue1, onValue2, onValue3, onValue4, onAction, composer, bits1 shr 21 and 0x380 or (bits1 shr 21 and 0x70) or 8 or (bits2 shl 9 and 0x1c00) or (bits2 shl 9 and 0xe000) or (bits2 shl 9 and 0x70000))
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
