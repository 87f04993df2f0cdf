/*
 * Bundles the inputs of the continuation flow: the pending continuation, the loaded detail, the
 * optional params needed for the promo before-login command and an optional buyback action.
 */
package app.productdetail.continuation

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * A null continuation makes the flow emit nothing.
 */
internal data class ProductDetailNavCommandContinueData(
    val productDetailContinue: ProductDetailContinue?,
    val productDetailData: OldProductDetail,
    val productDetailParams: ProductDetailParams?,
    val buybackAction: AppAction?,
)
