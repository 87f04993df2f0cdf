/*
 * Serializable parameters holding a product id, an amount that defaults to one, an optional
 * localized warning and a TAG constant.
 */
package cz.pridador.base.api.payment.navigation.model

import app.resource.LocalizedText
import kotlinx.serialization.Serializable

@Serializable
class FastOrderParams(
    val productId: String,
    val amount: Int = 1,
    val warningMessage: LocalizedText? = null,
) {
    companion object {
        const val TAG = "FastOrderParams"
    }
}
