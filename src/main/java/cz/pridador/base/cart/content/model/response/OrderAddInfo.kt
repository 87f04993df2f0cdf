/*
 * Serializable order response that adds optional add-info to BaseResponse.
 */
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.AddInfo
import kotlinx.serialization.Serializable

/**
 * addInfo defaults to null, so input without that field still deserializes.
 */
@Serializable
class OrderAddInfo(
    val addInfo: AddInfo? = null
) : BaseResponse()
