/*
 * Serializable navigation arguments for buyback: a form plus optional product detail parameters,
 * with a fixed TAG key.
 */
package cz.pridador.base.api.buyback.navigation.model.data

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
public data class BuybackParams(
    val form: Form,
    val detailParams: ProductDetailParams?,
) {
    public companion object {
        public const val TAG: String = "BuybackParams"
    }
}
