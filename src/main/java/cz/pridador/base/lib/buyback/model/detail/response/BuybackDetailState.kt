package cz.pridador.base.lib.buyback.model.detail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of the device status: its name, its value and, when the value changed, the earlier one.
 */
@Serializable
public data class BuybackDetailState(
    @SerialName(value = "name")
    val name: String,
    @SerialName(value = "value")
    val value: String,
    @SerialName(value = "previousValue")
    val previousValue: String?,
)
