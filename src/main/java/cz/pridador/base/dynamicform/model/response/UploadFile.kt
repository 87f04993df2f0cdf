/*
 * Serializable model holding a single string id.
 */
package cz.pridador.base.dynamicform.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UploadFile(
    val id: String,
) {
    companion object
}
