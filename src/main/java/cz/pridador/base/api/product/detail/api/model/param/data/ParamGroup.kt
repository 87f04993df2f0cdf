/*
 * Serializable named group of parameters, copied from a response group by converting each of its
 * parameters.
 */
package cz.pridador.base.api.product.detail.api.model.param.data

import kotlinx.serialization.Serializable

@Serializable
data class ParamGroup(
    val name: String,
    val params: List<Param>
) {
    /**
     * Each response parameter goes through the response constructor of Param, keeping list order.
     */
    constructor(paramGroup: cz.pridador.base.lib.product.detail.model.param.response.ParamGroup) : this(
        name = paramGroup.name,
        params = paramGroup.params.map { (Param(it)) }
    )
}
