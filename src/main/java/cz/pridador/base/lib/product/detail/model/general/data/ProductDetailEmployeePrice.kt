/*
 * Holds a product's employee price, built from the response by keeping only the main price tag
 * from its price info and the optional discount result text.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailEmployeePrice as ProductDetailEmployeePriceResponse

data class ProductDetailEmployeePrice(
    val price: Price,
    val employeeDiscountResultText: String?,
) {
    constructor(response: ProductDetailEmployeePriceResponse) : this(
        price = Price(response.priceInfo.mainPriceTag),
        employeeDiscountResultText = response.employeeDiscountResultText
    )
}
