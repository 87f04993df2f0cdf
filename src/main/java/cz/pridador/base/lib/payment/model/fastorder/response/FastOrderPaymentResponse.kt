/*
 * Describes one payment option returned for a fast order, decoded from JSON, where the
 * address-required flag is read from either the addrReq or the addressRequired key.
 */
package cz.pridador.base.lib.payment.model.fastorder.response

import cz.pridador.base.api.payment.common.api.model.response.BasePaymentInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The isCsob and adyenPaymentType properties override BasePaymentInfo, so this option can be used
 * wherever that interface is expected.
 */
@Serializable
data class FastOrderPaymentResponse(
    val id: Int,
    val img: String?,
    val legend: String?,
    @JsonNames("addrReq", "addressRequired")
    val addressRequired : Boolean,
    val name: String?,
    val paymentPrice: String?,
    override val isCsob: Boolean,
    override val adyenPaymentType: String?
) : BasePaymentInfo {
}
