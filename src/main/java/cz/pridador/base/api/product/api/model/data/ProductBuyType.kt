/*
 * Closed set of two buy modes: normal purchase and delayed payment.
 */
package cz.pridador.base.api.product.api.model.data

public sealed class ProductBuyType{

    public object Normal : ProductBuyType()

    public object DelayedPayment : ProductBuyType()
}
