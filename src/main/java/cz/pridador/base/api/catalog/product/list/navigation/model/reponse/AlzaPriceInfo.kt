/*
 * Serializable response model that pairs a required price-info object with an optional head text
 * and an optional price-without-VAT string.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.reponse

import cz.pridador.base.api.product.api.model.response.PriceInfo
import kotlinx.serialization.Serializable

@Serializable
class AlzaPriceInfo(
        val headText: String?,
        val priceInfoV2: PriceInfo,
        val priceWithoutVat: String?
)
