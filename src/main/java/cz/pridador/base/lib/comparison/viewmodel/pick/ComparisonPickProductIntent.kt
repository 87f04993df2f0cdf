/*
 * Lists the requests the product-pick view model accepts: start, picking a product, favoriting,
 * buying or removing one, and closing the sheet.
 */
package cz.pridador.base.lib.comparison.viewmodel.pick

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import app.mvi.Request

public sealed class ComparisonPickProductIntent : Request {
    public data class OnProductPicked(public val pickedProduct: ComparisonProduct) : ComparisonPickProductIntent()

    public data object OnViewInitialized : ComparisonPickProductIntent()

    /**
     * Favoriting, buying and removing take ComparisonProduct.Real, so only that variant reaches
     * them, while picking accepts any ComparisonProduct.
     */
    public data class OnAddToFavorites(public val product: ComparisonProduct.Real) : ComparisonPickProductIntent()

    public data class OnBuyClicked(public val product: ComparisonProduct.Real) : ComparisonPickProductIntent()

    public data class OnProductRemoveClicked(public val product: ComparisonProduct.Real) :
        ComparisonPickProductIntent()

    public data object OnSheetClosed : ComparisonPickProductIntent()
}
