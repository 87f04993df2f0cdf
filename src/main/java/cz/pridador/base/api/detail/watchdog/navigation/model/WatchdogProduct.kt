/*
 * Serializable product record: id and name are required, while image URL and price default to
 * null.
 */
package cz.pridador.base.api.detail.watchdog.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class WatchdogProduct(
    val id: Int,

    val name: String,

    val imgUrl: String? = null,

    val price: Float? = null,
)
