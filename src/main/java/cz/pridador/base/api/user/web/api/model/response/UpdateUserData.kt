/*
 * Serializable response that adds only a validation SMS id to the fields of BaseResponse.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserData(
    val validationSmsId: Int
) : BaseResponse()
