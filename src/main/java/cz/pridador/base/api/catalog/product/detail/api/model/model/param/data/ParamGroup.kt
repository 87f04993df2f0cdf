/*
 * Serializable named group of flattened parameters, built from the response group.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.param.data

import kotlinx.serialization.Serializable

@Serializable
data class ParamGroup(
    val name: String,
    val params: List<Param>,
) {
    /**
     * Converts each response param through Param's secondary constructor and keeps the original
     * order.
     */
    constructor(paramGroup: cz.pridador.base.api.catalog.product.detail.api.model.model.param.response.ParamGroup) :
        this(paramGroup.name, paramGroup.params.map { Param(it) })
}
