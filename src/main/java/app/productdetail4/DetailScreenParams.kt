/*
 * Bundles the old product detail (nullable), the current product detail, an ArAvailabilityChecker
 * and an optional placeholder image string into one immutable value.
 */
package app.productdetail4

import app.ar.ArAvailabilityChecker
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetail

data class DetailScreenParams(
    val oldProductDetail: OldProductDetail?,
    val productDetail: ProductDetail,
    val detailConfig: ArAvailabilityChecker,
    val placeholderImage: String?,
)
