/*
 * Draws the product's header title through TitleSection.Render as one lazy-list item.
 * product.header().title is read each time the body runs.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import productdetail.ProductDetailModel
import app.resource.LocalizedText
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * ProductDetailTitleItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailTitleItem(
    private val product: ProductDetailModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(-1269683042, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:521)")
                // The mask is just LocalizedText.STABILITY, with no bits from changed. When the
                // flags mask to 16 and skipping is allowed, the title is not read at all.
                TitleSection.Render(product.header().title, composer, LocalizedText.STABILITY)
                if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        }
}
