/*
 * Closed set of serializable continuation cases, so a when over them can be exhaustive; only
 * FastOrder carries data.
 */
package cz.pridador.base.api.catalog.product.detail.navigation.model

import kotlinx.serialization.Serializable

@Serializable
public sealed class ProductDetailContinue {

    @Serializable
    public object DelayedPayment : ProductDetailContinue()

    /**
     * redirectUri defaults to null, so FastOrder() needs no argument.
     */
    @Serializable
    public data class FastOrder(
        val redirectUri: String? = null,
    ) : ProductDetailContinue()

    @Serializable
    public object WriteReview : ProductDetailContinue()

    @Serializable
    public object Reviews : ProductDetailContinue()

    @Serializable
    public object Discussion : ProductDetailContinue()

    public companion object {

        /**
         * Compile-time constant, reachable as ProductDetailContinue.TAG without an instance.
         */
        public const val TAG: String = "ProductDetailNavCommandContinue"
    }
}
