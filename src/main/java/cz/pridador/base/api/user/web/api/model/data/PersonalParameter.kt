/*
 * Serializable name and value pair of plain strings, with no validation.
 */
package cz.pridador.base.api.user.web.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class PersonalParameter(
    val name: String,
    val value: String
)
