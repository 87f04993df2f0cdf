/*
 * Names the places the product detail screen can continue to, all serializable as one sealed type;
 * only the promo case carries data, a Form, while every other case is a singleton.
 */
package cz.pridador.base.api.product.detail.navigation.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class ProductDetailContinue {
    @Serializable
    data class OblaVelPromo(val form: Form) : ProductDetailContinue()

    @Serializable
    object Discussion : ProductDetailContinue()

    @Serializable
    object Reviews : ProductDetailContinue()

    @Serializable
    object WriteReview : ProductDetailContinue()

    /**
     * Unlike its sibling singletons this is a data object, so its toString gives the bare name
     * QuickOrder.
     */
    @Serializable
    data object QuickOrder : ProductDetailContinue()

    @Serializable
    object Buyback : ProductDetailContinue()

    @Serializable
    object DelayedPayment : ProductDetailContinue()

    companion object {
        const val TAG = "ProductDetailNavCommandContinue"
    }
}
