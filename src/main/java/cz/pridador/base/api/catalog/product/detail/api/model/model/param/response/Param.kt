/*
 * Serializable model that gives a parameter name and the list of Value entries under it.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.param.response

import kotlinx.serialization.Serializable

@Serializable
data class Param(
    val name: String,
    val values: List<Value>
)
