/*
 * Converts response price info into a main Price and an alternative Price that stays null when the
 * response gives none.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.PriceInfo as PriceInfoDto

public data class PriceInfo(
    val mainPriceTag: Price,
    val alternativePriceTag: Price?
) {

    public constructor(response: PriceInfoDto) : this(
        mainPriceTag = Price(response.mainPriceTag),
        alternativePriceTag = response.alternativePriceTag?.let { Price(it) }
    )
}
