/*
 * Serializable wrapper for a list of parameter groups, with no conversion of its own.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.param.data

import kotlinx.serialization.Serializable

@Serializable
data class ParamGroups(
    val paramGroups: List<ParamGroup>,
)
