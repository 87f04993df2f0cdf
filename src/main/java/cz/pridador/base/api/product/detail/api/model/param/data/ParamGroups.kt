/*
 * Serializable wrapper that holds a list of parameter groups.
 */
package cz.pridador.base.api.product.detail.api.model.param.data

import kotlinx.serialization.Serializable

@Serializable
data class ParamGroups(val paramGroups: List<ParamGroup>)
