/*
 * Describes one product entry from a serialized response: its name, image URL, an action to open
 * its details, and its price.
 */
package cz.pridador.base.lib.homepage.model.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding throws if any of these four keys is missing.
 */
@Serializable
class OthersPurchasedProduct(
    val name: String,
    val imageUrl: String,
    val detailAction: AppAction,
    val priceInfoV2: PriceInfo
)
