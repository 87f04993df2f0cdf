/*
 * Serializable holder of a single string value that may be null.
 */
package cz.pridador.base.lib.cart.summary.model.response

import kotlinx.serialization.Serializable

@Serializable
class ApproveOrder(
    val value: String?,
)
