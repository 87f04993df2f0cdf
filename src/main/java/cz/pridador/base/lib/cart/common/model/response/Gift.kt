/*
 * Serializable cart response model for one gift option, with its display data, selection flag and
 * count.
 */
package cz.pridador.base.lib.cart.common.model.response

import kotlinx.serialization.Serializable

@Serializable
class Gift(
    val name: String?,
    val imgUrl: String?,
    val code: String,
    val selected: Boolean,
    val count: Int
)
