/*
 * Serializable holder of four non-null strings named data, action, component and sender, plus a
 * TAG constant.
 */
package cz.pridador.base.api.log.event.api.model

import kotlinx.serialization.Serializable

@Serializable
class WebIntent(
    val data: String,
    val action: String,
    val component: String,
    val sender: String
){
    companion object{
        const val TAG = "WebIntent"
    }
}
