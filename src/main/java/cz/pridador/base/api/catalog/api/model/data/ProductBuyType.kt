/*
 * Distinguishes a delayed-payment purchase from a normal one as singleton subtypes.
 */
package cz.pridador.base.api.catalog.api.model.data

sealed class ProductBuyType {
    object DelayedPayment : ProductBuyType()
    object Normal : ProductBuyType()
}
