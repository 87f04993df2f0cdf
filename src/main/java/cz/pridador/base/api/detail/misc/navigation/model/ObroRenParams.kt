/*
 * Serializable holder for a product id, screen title, info item strings and terms URL; only imgUrl
 * may be null.
 */
package cz.pridador.base.api.detail.misc.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class ObroRenParams(
    val productId: Int,
    val screenTitle: String,
    val screenInfoItems: List<String>,
    val imgUrl: String?,
    val termsUrl: String,
) {
    companion object {
        const val TAG = "ObroRenParams"
    }
}
