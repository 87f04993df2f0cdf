/*
 * Serializable attachment record with a required id and optional preview URL and name.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    val id: String,
    val previewUrl: String? = null,
    val name: String? = null,
)
