/*
 * Holds one delivery option's details as an immutable value that kotlinx.serialization can encode
 * and decode; only the nullable properties accept null.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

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
    val itemType: String?,
)
