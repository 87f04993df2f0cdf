/*
 * Presents stored response data as an HttpResponse, built either from saved bytes plus an existing
 * response or from response data. The mode, fixed by whichever constructor ran, decides how
 * getBody and getCall read the untyped body and call fields. Every other getter returns a value
 * stored at construction.
 */
package app.http4

import context.CoroutineContextBase
import gmtdate.GmtDate
import httpdata.ResponseData
import httpmodel.BooleanTrueEmitContinuation
import io.ktor.http.HttpStatusCode
import app.dispatch.HeaderList
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.o0_2
import io.ktor.utils.io.t_2
import io.ktor.utils.io.ByteReadChannel

class ResponseDataDelegate : HttpResponse {

    private val call: ResponseConverter
    private val body: Any
    override val coroutineContext: CoroutineContextBase
    private val headers: HeaderList
    private val statusCode: HttpStatusCode
    private val requestTime: GmtDate
    private val responseTime: GmtDate
    private val version: BooleanTrueEmitContinuation

    // 0: body holds a saved byte array, 1: body holds the channel taken from the response data
    private val mode: Int

    /**
     * Byte-array mode takes the status, version, times, headers and context from the given
     * response, but the body is the saved bytes.
     */
    constructor(call: ByteArrayResponse, body: ByteArray, httpResponse: HttpResponse) {
        mode = 0
        this.call = call
        this.body = body
        this.statusCode = httpResponse.getStatusCode()
        this.version = httpResponse.getVersion()
        this.requestTime = httpResponse.getRequestTime()
        this.responseTime = httpResponse.getResponseTime()
        this.headers = httpResponse.getHeaders()
        this.coroutineContext = httpResponse.coroutineContext
    }

    constructor(call: ResponseConverter, responseData: ResponseData) {
        mode = 1
        this.call = call
        this.coroutineContext = responseData.coroutineContext
        this.statusCode = responseData.statusCode
        this.requestTime = responseData.requestTime
        this.headers = responseData.headers
        this.version = responseData.version
        // A body that is not a ByteReadChannel, null included, is replaced by t_2.b.
        body = responseData.body as? ByteReadChannel ?: t_2.b
        this.responseTime = responseData.responseTime
    }

    override fun getHeaders() = headers

    /**
     * Mode 0 passes the stored bytes to o0_2.a on every call; mode 1 returns the same stored
     * channel each time.
     */
    override fun getBody(): ByteReadChannel = when (mode) {
        0 -> o0_2.a(body as ByteArray)
        else -> body as ByteReadChannel
    }

    /**
     * Mode 0 narrows the call to ByteArrayResponse, which only the first constructor can store.
     */
    override fun getCall(): ResponseConverter = when (mode) {
        0 -> call as ByteArrayResponse
        else -> call
    }

    override fun getRequestTime() = requestTime
    override fun getResponseTime() = responseTime
    override fun getStatusCode() = statusCode
    override fun getVersion() = version
}
