package cz.pridador.base.lib.log.event.model.request

import kotlinx.serialization.Serializable
import requestlog.RequestLog

@Serializable
class ApiCall(
    val url: String,
    val body: String?,
    val method: String,
    val statusCode: Int?,
    val time: Long?,
    val errorCode: Int?,
    val errorMessage: String?
) {
    /**
     * Copies every RequestLog field one to one, so the serialized call matches the logged request.
     */
    constructor(requestLog: RequestLog) : this(
        requestLog.url,
        requestLog.body,
        requestLog.method,
        requestLog.statusCode,
        requestLog.time,
        requestLog.errorCode,
        requestLog.errorMessage,
    )
}
