/*
 * Serializable leaf of the parameter response, kept in lists by Param with an integer id.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.param.response

import kotlinx.serialization.Serializable

@Serializable
data class Value(val id: Int, val desc: String, val v: Float)
