package requestlog

/**
 * One logged API request, as the event log attaches it: ApiCall copies every field one to one.
 */
data class RequestLog(
    val url: String,
    val body: String?,
    val method: String,
    val statusCode: Int?,
    val time: Long?,
    val errorCode: Int?,
    val errorMessage: String?,
)
