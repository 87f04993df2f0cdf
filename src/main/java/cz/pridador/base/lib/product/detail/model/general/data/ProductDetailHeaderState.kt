/*
 * Models the product detail header as either a loading state with no data or a loaded data state.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.Breadcrumb

sealed class ProductDetailHeaderState {
    data object Loading : ProductDetailHeaderState()
    /**
     * Gallery info and breadcrumbs may be null, while name, prices and rating must always be
     * given.
     */
    data class Data(
        val productDetailGalleryInfo: ProductDetailGalleryInfo?,
        val name: String,
        val productPrices: ProductPrices,
        val rating: ProductDetailRatingHeader,
        val breadcrumbs: List<Breadcrumb>?,
        val hasPrideRex: Boolean,
    ) : ProductDetailHeaderState()
}
