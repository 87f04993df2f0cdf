/*
 * Serializable wrapper holding a single string id.
 */
package cz.pridador.base.lib.dynamicform.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UploadFile(val id: String) {

}
