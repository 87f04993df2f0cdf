/*
 * Serializable wrapper holding the list of parameter groups in order.
 */
package cz.pridador.base.lib.product.detail.model.param.data

import kotlinx.serialization.Serializable

@Serializable
data class ParamGroups(
    val paramGroups: List<ParamGroup>,
)
