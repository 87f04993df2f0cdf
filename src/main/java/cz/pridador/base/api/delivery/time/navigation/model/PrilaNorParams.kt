/*
 * Serializable set of delivery, zip, payment, group, variant and service ids, plus the delivery
 * name and a big-size flag.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class PrilaNorParams(
    val deliveryId: Int,
    val zipId: Int,
    val paymentId: Int,
    val groupId: Int,
    val variantId: Int,
    val servicesIds: List<Int>,
    val deliveryName: String,
    val canPickBigSize: Boolean,
) {
    companion object {
        const val TAG = "PrilaNorParams"
        /**
         * Plain constant 0; nothing in this class compares the ids against it.
         */
        const val NOT_SET = 0
    }
}
