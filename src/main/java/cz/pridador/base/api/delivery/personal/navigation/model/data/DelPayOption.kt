/*
 * A serializable option, with its price held as text and flags marking whether it is selected and
 * whether it is a delivery option; articleUrl and desc default to null when absent.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
data class DelPayOption(
    val id: Int,
    val name: String,
    val note: String,
    val price: String,
    val selected: Boolean,
    val isDelivery: Boolean,
    val articleUrl: String? = null,
    val desc: String? = null
) {
    companion object {
        const val TAG: String = "DelPayOption"
    }
}
