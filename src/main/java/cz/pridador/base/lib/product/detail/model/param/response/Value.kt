/*
 * Serializable entry holding an integer id, a desc string and the Float field v.
 */
package cz.pridador.base.lib.product.detail.model.param.response

import kotlinx.serialization.Serializable

@Serializable
class Value(
    val id: Int,
    val desc: String,
    val v: Float,
)
