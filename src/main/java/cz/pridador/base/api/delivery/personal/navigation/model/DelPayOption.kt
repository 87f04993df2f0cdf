/*
 * A serializable delivery or payment option, told apart by isDelivery, with a price kept as text
 * and a selection flag.
 */
package cz.pridador.base.api.delivery.personal.navigation.model

import kotlinx.serialization.Serializable

/**
 * articleUrl and desc default to null, so kotlinx.serialization accepts input without them.
 */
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
        const val TAG = "DelPayOption"
    }
}
