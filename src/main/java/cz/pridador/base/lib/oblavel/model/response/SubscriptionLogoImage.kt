/*
 * Wraps one non-null image URL as a kotlinx-serializable response object.
 */
package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionLogoImage(
    val url: String
)
