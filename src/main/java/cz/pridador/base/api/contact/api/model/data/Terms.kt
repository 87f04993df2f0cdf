/*
 * Serializable title and url pair for one terms entry.
 */
package cz.pridador.base.api.contact.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class Terms(
    val title: String,
    val url: String,
)
