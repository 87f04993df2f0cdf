/*
 * Maps a response parameter group into its serializable form, keeping the group name as plain
 * text.
 */
package cz.pridador.base.lib.product.detail.model.param.data

import cz.pridador.base.lib.product.detail.model.param.response.ParamGroup as ResponseParamGroup
import kotlinx.serialization.Serializable

@Serializable
data class ParamGroup(
    val name: String,
    val params: List<Param>,
) {
    constructor(paramGroup: ResponseParamGroup) :
            this(
                name = paramGroup.name,
                params = paramGroup.params.map(::Param),
            )
}
