/*
 * Serializable billing details, all nullable, with a TAG constant kept in the companion object.
 */
package cz.pridador.base.api.contact.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class BillingInfo(
    val text: String?,
    val ic: String?,
    val dic: String?,
    val info: String?
) {
    companion object {
        const val TAG = "BillingInfo"
    }
}
