package cz.pridador.base.lib.buyback.model.detail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One contact address of a buyback detail as the server sends it; only fullName is required.
 */
@Serializable
public data class BuybackDetailAddress(
    @SerialName(value = "fullName")
    val fullName: String,
    @SerialName(value = "street")
    val street: String?,
    @SerialName(value = "city")
    val city: String?,
    @SerialName(value = "zipCode")
    val zipCode: String?,
    @SerialName(value = "phone")
    val phone: String?,
    @SerialName(value = "email")
    val email: String?,
)
