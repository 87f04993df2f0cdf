/*
 * Holds one pickup place decoded by kotlinx.serialization, where every field, count and price
 * included, is a required non-null String.
 */
package cz.pridador.base.lib.delivery.payment.option.model.calmevan.response

import kotlinx.serialization.Serializable

@Serializable
data class CalmeVanPickupPlace(
    val icon: String,
    val name: String,
    val count: String,
    val price: String,
    val calmeVanIcon: String,
    val free: String,
)
