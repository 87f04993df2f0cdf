/*
 * Turns a lazy list item call into a productList call, forwarding the item list and the values
 * stored in the constructor, with fixed values for the remaining arguments.
 */
package app.productdetail.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import io.ProductComposablesKt

class ListItemsContent(
    @JvmField val bottomBarHeightPx: Float,
    @JvmField val padding: Int,
    @JvmField val cmsRatingContent: ItemState,
    @JvmField val recommendedProductListContent: ItemState,
    @JvmField val recommendedProductListsContent: ItemState,
    @JvmField val pickupPlaceContent: ItemState,
    @JvmField val reviewListContent: DetailActionLambda,
) : Function4<LazyItemScope, List<*>, Composer, Int, Unit> {
    /**
     * The caller's change bits for items sit in bits 4 to 6. Shifting by 6 and masking with 0x1c00
     * moves them to bits 10 to 12, the fourth argument's slot; for example, changed 0x20 becomes
     * 0x800.
     */
    override fun invoke(scope: LazyItemScope, items: List<*>, composer: Composer, changed: Int) {
        ProductComposablesKt.productList(
            null,
            bottomBarHeightPx,
            0.0f,
            items,
            padding,
            cmsRatingContent,
            recommendedProductListContent,
            recommendedProductListsContent,
            pickupPlaceContent,
            reviewListContent,
            false,
            null,
            composer,
            changed shl 6 and 0x1c00,
            7173
        )
    }
}
