package cz.pridador.base.api.contact.api.model.response

import kotlinx.serialization.Serializable

/**
 * One link under a contact; data.SubItem copies both fields as they are.
 */
@Serializable
data class SubItem(
    val title: String,
    val url: String
)
