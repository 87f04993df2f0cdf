/*
 * Serializable named group that collects Param entries, each holding its own values.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.param.response

import kotlinx.serialization.Serializable

@Serializable
data class ParamGroup(
    val name: String,
    val params: List<Param>
)
