package cz.pridador.base.android.product.detail.ui.compose

import labels.ProductDetailLabels
import o1.Composer
import o1.ComposerKt
import text.StreamName
import y0.LazyItemScope

/**
 * ProductDetailLinkItem - from ProductDetailScreenCompose.kt
 */
class ProductDetailLinkItem(
    private val text: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Same row as the string item but under the link label; the text is still wrapped as plain
     * content.
     */
    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.s()) {
                if (ComposerKt.O()) ComposerKt.traceEventStart(-1461224566, changed, -1, "cz.pridador.base.android.product.detail.ui.compose.ProductDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreenCompose.kt:630)")
                // Flags mirror the string item: stability markers for both texts and 0x180 for the
                // fixed true argument, with no defaults.
                LabeledRow.Render(ProductDetailLabels.shared.link(), StreamName.fromString(text), true, composer, StreamName.Plain.STABILITY or 0x180 or (StreamName.STABILITY shl 3), 0)
                if (ComposerKt.O()) ComposerKt.Y()
            } else {
                // Skipped rows still report to the composer.
                composer.y()
            }
        }
}
