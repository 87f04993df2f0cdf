/*
 * Turns the Alza price response into an app-side model. It keeps the nullable head and net-price
 * texts and wraps the main price tag.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.navigation.model.response.AlzaPriceInfo as AlzaPriceInfoResponse

class AlzaPriceInfo(
    val headText: String?,
    val price: Price,
    val priceWithoutVat: String?
) {
    /**
     * Only mainPriceTag is read from priceInfoV3; it is passed on to Price.
     */
    constructor(response: AlzaPriceInfoResponse) : this(
        headText = response.headText,
        price = Price(response.priceInfoV3.mainPriceTag),
        priceWithoutVat = response.priceWithoutVat
    )
}
