/*
 * Serializable response that returns the id of an updated address on top of the shared base
 * response.
 */
package cz.pridador.base.user.web.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddress(
    val id: Int,
) : BaseResponse()
