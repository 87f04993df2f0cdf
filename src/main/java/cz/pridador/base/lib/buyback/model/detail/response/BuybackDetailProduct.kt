package cz.pridador.base.lib.buyback.model.detail.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bought-out commodity of a buyback detail as the server sends it; data.BuybackDetailProduct
 * maps it for the screen (pricePhase goes through Phase.get there).
 */
@Serializable
public data class BuybackDetailProduct(
    @SerialName(value = "formattedPrice")
    val formattedPrice: String?,
    @SerialName(value = "commodityName")
    val commodityName: String,
    @SerialName(value = "commodityImageUrl")
    val commodityImageUrl: String,
    @SerialName(value = "commodityDetailAction")
    val commodityDetailAction: AppAction?,
    @SerialName(value = "pricePhase")
    val pricePhase: Int,
    @SerialName(value = "priceLabel")
    val priceLabel: String,
    @SerialName(value = "previousFormattedPrice")
    val previousFormattedPrice: String?,
    @SerialName(value = "serialNumber")
    val serialNumber: String?,
)
