/*
 * Serializable record of a numeric zip id, zip text and city.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySuggestResult(
    val zipId: Int,
    val zip: String,
    val city: String,
)
