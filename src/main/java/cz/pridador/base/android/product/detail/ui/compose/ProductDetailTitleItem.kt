package cz.pridador.base.android.product.detail.ui.compose

import o1.Composer
import o1.ComposerKt
import productdetail.ProductDetailModel
import text.StreamName
import y0.LazyItemScope

/**
 * ProductDetailTitleItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailTitleItem(
    private val product: ProductDetailModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Shows only the title taken from the product header; nothing else from the product is read
     * here.
     */
    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.s()) {
                if (ComposerKt.O()) ComposerKt.traceEventStart(-1269683042, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:521)")
                // The flags passed are just the title type's stability marker, so changes to the
                // product are not forwarded as separate flags.
                TitleSection.Render(product.header().title, composer, StreamName.STABILITY)
                if (ComposerKt.O()) ComposerKt.Y()
            } else {
                // Skip path; nothing is drawn but the composer is told.
                composer.y()
            }
        }
}
