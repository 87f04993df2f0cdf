/*
 * Builds the employee price model from its response, keeping only the main price tag of the price
 * info plus the optional discount text.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailEmployeePrice as ProductDetailEmployeePriceResponse

data class ProductDetailEmployeePrice(
    val price: Price,
    val employeeDiscountResultText: String?
) {

    constructor(response: ProductDetailEmployeePriceResponse) : this(
        price = Price(response.priceInfo.mainPriceTag),
        employeeDiscountResultText = response.employeeDiscountResultText
    )
}
