/*
 * Serializable price response that pairs the required PriceInfo with an optional head text and an
 * optional price without VAT.
 */
package cz.pridador.base.api.catalog.navigation.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import kotlinx.serialization.Serializable

@Serializable
class AlzaPriceInfo(
    val headText: String?,
    val priceInfoV3: PriceInfo,
    val priceWithoutVat: String?
)
