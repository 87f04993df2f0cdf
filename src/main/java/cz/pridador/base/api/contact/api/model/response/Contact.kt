/*
 * Serializable contact entry; only id and title must be non-null, while add_info and subItems nest
 * further objects.
 */
package cz.pridador.base.api.contact.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val id: Int,
    val title: String,
    val text: String?,
    val articleUrl: String?,
    val phone: String?,
    val add_info: AddInfo?,
    val subItems: List<SubItem>?
)
