/*
 * Serializable trio of nullable strings, nested optionally in Contact's add_info field.
 */
package cz.pridador.base.api.contact.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddInfo(
    val ic: String?,
    val dic: String?,
    val info: String?
)
