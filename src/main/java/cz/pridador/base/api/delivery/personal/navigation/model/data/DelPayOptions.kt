/*
 * Serializable data holding a title and a list of DelPayOption entries, plus a TAG constant.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
data class DelPayOptions(
    val title: String,
    val options: List<DelPayOption>
) {
    companion object {
        const val TAG = "DelPayOptions"
    }
}
