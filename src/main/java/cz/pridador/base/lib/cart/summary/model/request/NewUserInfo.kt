/*
 * A serializable pair whose defaults are anonymOrder true and login null.
 */
package cz.pridador.base.lib.cart.summary.model.request

import kotlinx.serialization.Serializable

@Serializable
data class NewUserInfo(
    val anonymOrder: Boolean = true,
    val login: String? = null,
)
