/*
 * Draws the product-items list for one lazy item by forwarding the spacing, the received list,
 * bits0 and six callbacks to ProductItemsList.Render. The LazyItemScope argument is never used.
 */
package cz.pridador.base.android.product.detail.ui.compose

import components.ProductItemsList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailListItems - from ProductDetailScreenCompose.kt
 */
class ProductDetailListItems(
    private val spacing: Float,
    private val bits0: Int,
    private val onValue1: Function1<Any?, Unit>,
    private val onValue2: Function1<Any?, Unit>,
    private val onValue3: Function1<Any?, Unit>,
    private val onValue4: Function1<Any?, Unit>,
    private val onValue5: Function1<Any?, Unit>,
    private val onValue6: Function1<Any?, Unit>,
    private val bits1: Int,
    private val bits2: Int,
) : Function4<LazyItemScope, List<*>, Composer, Int, Unit> {

    /**
     * There is no skip test, so every call runs the body and draws the list again whatever changed
     * holds.
     */
    override fun invoke(items: LazyItemScope, it: List<*>, composer: Composer, changed: Int) {
            // The first mask gathers callback slots from bits1 at shifts of 0, 3 and 6, plus bits2
            // bits 7–9 moved up into bits 28–30. 15362 is 0x3C02: bits 10–13 cover the four
            // trailing arguments, and bit 1 covers the 0.0f in second position.
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-177899538, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:525)")
            // The trailing nulls and false take the callee's defaults, as marked in the last mask.
            ProductItemsList.Render(spacing, 0.0f, it, bits0, onValue1, onValue2, onValue3, onValue4, onValue5, onValue6, null, null, null, false, composer, bits1 shl 3 and 0xe000000 or (bits1 shl 3 and 0xe000) or 518 or (bits1 shl 3 and 0x70000) or (bits1 and 3670016) or (bits1 shl 6 and 29360128) or (bits2 shl 21 and 0x70000000), 0, 15362)
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
        }
}
