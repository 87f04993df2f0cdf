package clientplugins

import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/**
 * Response-body step of the plain-text plugin (app.modules.ModuleDefinition kind 28): a body read
 * as String is decoded in the response's charset, or in [responseCharsetFallback] when the
 * response names none. Bodies read as other types are left to other steps (null).
 */
class ResponseCharsetStep(
    private val responseCharsetFallback: Charset,
    private val completion: Continuation<Any?>?,
) : suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any? {

    override suspend fun invoke(
        context: TransformResponseBodyContext,
        response: HttpResponse,
        content: ByteReadChannel,
        requestedType: TypeInfo,
    ): Any? {
        if (requestedType.type != String::class) return null
        val bodyBytes = content.readRemaining()
        val actualCharset = response.call.response.charset() ?: responseCharsetFallback
        return bodyBytes.readText(charset = actualCharset)
    }
}
