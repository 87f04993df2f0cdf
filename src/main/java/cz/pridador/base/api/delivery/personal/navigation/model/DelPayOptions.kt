/*
 * Holds a list of DelPayOption entries that kotlinx.serialization can encode and decode.
 */
package cz.pridador.base.api.delivery.personal.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DelPayOptions(
    val options: List<DelPayOption>
) {
    companion object {
        const val TAG = "DelPayOptions"
    }
}
