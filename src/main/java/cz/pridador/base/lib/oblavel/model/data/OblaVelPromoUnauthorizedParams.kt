/*
 * Serializable argument bundling two forms with optional product-detail and product-list params;
 * either params field may be null, so callers must handle both being absent.
 */
package cz.pridador.base.lib.oblavel.model.data

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class OblaVelPromoUnauthorizedParams(
    val continuePromoForm: Form,
    val productDetailParams: ProductDetailParams?,
    val productListParams: ProductListParams?,
    val promoForm: Form,
) {
    companion object {
        /**
         * Constant key whose text equals the class's simple name.
         */
        const val TAG = "OblaVelPromoUnauthorizedParams"
    }
}
