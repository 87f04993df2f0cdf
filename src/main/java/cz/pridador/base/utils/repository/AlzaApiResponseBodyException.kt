package cz.pridador.base.utils.repository

import app.resource.LocalizedText
import cz.pridador.base.api.serverconfig.api.model.BaseResponse

/**
 * A response body that decoded fine but reports a failure: a [BaseResponse] whose error code is not
 * zero (thrown by the response decoder in app.mvi). [errorCode] is the body's `err`, [payload] the
 * text for the user (the server's message, or the generic processing error), and [response] the
 * decoded body itself, so callers can read its `msg` or its own fields. The server's message is
 * kept as the exception's message.
 */
open class AlzaApiResponseBodyException(
    val errorCode: Int,
    payload: LocalizedText,
    val response: BaseResponse,
) : AlzaApiException(payload, response.msg) {

    /** Same as [errorCode]; some callers read it under this name. */
    val code: Int
        get() = errorCode

    /** Same as [response]; some callers read it under this name. */
    val rawResponse: BaseResponse
        get() = response
}
