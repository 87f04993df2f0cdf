package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

/**
 * The main price tag must be present; a missing "alternativePriceTag" leaves it null.
 */
@Serializable
data class PriceInfo(
    val mainPriceTag: Price,
    val alternativePriceTag: Price? = null,
)
