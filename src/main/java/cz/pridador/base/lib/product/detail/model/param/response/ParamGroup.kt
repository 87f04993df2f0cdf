/*
 * Groups Param entries under a shared name, and nests them for kotlinx.serialization.
 */
package cz.pridador.base.lib.product.detail.model.param.response

import kotlinx.serialization.Serializable

@Serializable
class ParamGroup(
    val name: String,
    val params: List<Param>,
)
