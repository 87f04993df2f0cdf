package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * A product other customers bought, as the catalog response sends it; the property names are the
 * JSON keys. Unlike the homepage copy, the price comes as priceInfoV3 (main and alternative tag).
 */
@Serializable
class OthersPurchasedProduct(
    val name: String,
    val imageUrl: String,
    val detailAction: AppAction,
    val priceInfoV3: PriceInfo,
)
