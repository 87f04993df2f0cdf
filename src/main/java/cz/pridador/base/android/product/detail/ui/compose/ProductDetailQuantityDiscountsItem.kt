/*
 * Draws the quantity-discount section as one lazy-list item. It passes the discounts to
 * QuantityDiscountsSection.Render, together with a QuantityDiscountsActions built from onValue,
 * onAction1 and onAction2.
 */
package cz.pridador.base.android.product.detail.ui.compose

import components.QuantityDiscountsActions
import components.QuantityDiscountsSection
import cz.pridador.base.api.product.api.model.data.ProductQuantityDiscounts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailQuantityDiscountsItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailQuantityDiscountsItem(
    private val discounts: ProductQuantityDiscounts,
    private val onValue: Function1<Any?, Unit>,
    private val onAction1: Function0<Unit>,
    private val onAction2: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-1408361989, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:487)")
                // A new QuantityDiscountsActions is built each time the body runs. The mask is
                // fixed: QuantityDiscountsActions.STABILITY is shifted 3 into the second slot and
                // 8 goes in the first, with no bits taken from changed.
                QuantityDiscountsSection.Render(discounts, QuantityDiscountsActions(onValue, onAction1, onAction2), composer, QuantityDiscountsActions.STABILITY shl 3 or 8)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
