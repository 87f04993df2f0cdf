/*
 * Serializable record holding three nullable integer ids, a price kept as text rather than a
 * number, and a description.
 */
package cz.pridador.base.api.address.delivery.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class PrilaNorResult(
    val timeFrameId: Int?,
    val slotId: Int?,
    val deliveryId: Int?,
    val price: String?,
    val description: String?
) {
    companion object {
        /**
         * A compile-time zero that none of this class's fields use.
         */
        const val NOT_SET = 0
    }
}
