package cz.pridador.base.api.serverconfig.api.model

import kotlinx.serialization.Serializable

/**
 * Represents base response data from server.
 */
@Serializable
class BaseResponseData : BaseResponse()
