/*
 * Serializable parameter bundle pairing a base Form with an optional selected-product Form and a
 * CollectorScope of Form named as the result receiver.
 */
package cz.pridador.base.lib.product.detail.model.variant.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class ProductVariantsParams(
    val selectedProduct: Form?,
    val form: Form,
    val resultReceiver: CollectorScope<Form>,
) {
    companion object {
        const val TAG = "ProductVariantsParams"
    }
}
