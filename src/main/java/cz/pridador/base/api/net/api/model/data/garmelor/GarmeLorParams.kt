/*
 * Data class pairing an optional message with a CollectorScope receiver, so equality and copy
 * cover both fields.
 */
package cz.pridador.base.api.net.api.model.data.garmelor

import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class GarmeLorParams(
    val message: String?,
    val receiver: CollectorScope<Unit>
){
    companion object{
        const val TAG = "GarmeLorParams"
    }
}
