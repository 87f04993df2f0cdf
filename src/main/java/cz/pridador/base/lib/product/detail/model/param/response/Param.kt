/*
 * Holds one named parameter and its list of Value entries, (de)serialized with
 * kotlinx.serialization.
 */
package cz.pridador.base.lib.product.detail.model.param.response

import kotlinx.serialization.Serializable

@Serializable
class Param(
    val name: String,
    val values: List<Value>,
)
