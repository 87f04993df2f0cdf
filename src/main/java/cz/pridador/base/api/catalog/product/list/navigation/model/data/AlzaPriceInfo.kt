/*
 * Builds a price block from its response counterpart.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

import cz.pridador.base.api.product.api.model.data.PriceInfo

class AlzaPriceInfo(
    val headText: String?,
    val priceInfo: PriceInfo,
    val priceWithoutVat: String?
) {
    /**
     * Only priceInfoV2 is converted, into a PriceInfo; headText and priceWithoutVat pass through
     * unchanged, nulls included.
     */
    constructor(response: cz.pridador.base.api.catalog.product.list.navigation.model.reponse.AlzaPriceInfo) :
            this(
                headText = response.headText,
                priceInfo = PriceInfo(response.priceInfoV2),
                priceWithoutVat = response.priceWithoutVat
            )
}
