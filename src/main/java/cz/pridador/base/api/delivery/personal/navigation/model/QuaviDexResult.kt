/*
 * Serializable record of one delivery choice: deliveryId, name and three flags must be present,
 * while the parcel shop id, availability, price, links and itemType may be null.
 */
package cz.pridador.base.api.delivery.personal.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class QuaviDexResult(
    val deliveryId: Int,
    val parcelShopId: Int?,
    val name: String,
    val availability: String?,
    val price: String?,
    val articleUrl: String?,
    val imgUrl: String?,
    val isFree: Boolean,
    val isChristmasGuaranteed: Boolean,
    val isPremium: Boolean,
    val itemType: String?
) {
    companion object {
        const val TAG = "QuaviDexResult"
    }
}
