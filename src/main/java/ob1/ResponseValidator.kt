@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ob1

import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.utils.io.charsets.MalformedInputException
import kotlin.coroutines.Continuation

/**
 * Merged suspend response validators; kind picks the branch. Kind 2 is the client's default
 * validation (MultiLambda kind 23 adds it when the client expects success), the same check as the
 * library's addDefaultResponseValidation: a response with status 300 or above whose call expects
 * success fails with the exception of its status class, carrying the response text.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class ResponseValidator(@JvmField val kind: Int, completion: Continuation<*>?) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(response: HttpResponse) {
        when (kind) {
            2 -> {
                val expectSuccess = response.call.attributes[ExpectSuccessAttributeKey]
                if (!expectSuccess) {
                    LOGGER.trace("Skipping default response validation for ${response.call.request.url}")
                    return
                }
                val statusCode = response.status.value
                val originCall = response.call
                // A call saved for an earlier failure carries the mark, so it is not validated twice.
                if (statusCode < 300 || originCall.attributes.contains(ValidateMark)) {
                    return
                }
                val exceptionCall = originCall.save().apply { attributes.put(ValidateMark, Unit) }
                val exceptionResponse = exceptionCall.response
                val exceptionResponseText = try {
                    exceptionResponse.bodyAsText()
                } catch (_: MalformedInputException) {
                    "<body failed decoding>"
                }
                val exception = when (statusCode) {
                    in 300..399 -> RedirectResponseException(exceptionResponse, exceptionResponseText)
                    in 400..499 -> ClientRequestException(exceptionResponse, exceptionResponseText)
                    in 500..599 -> ServerResponseException(exceptionResponse, exceptionResponseText)
                    else -> ResponseException(exceptionResponse, exceptionResponseText)
                }
                LOGGER.trace("Default response validation for ${response.call.request.url} failed with $exception")
                throw exception
            }
            else -> throw IllegalArgumentException("No response validator of kind $kind")
        }
    }

    private companion object {
        // Equal to the library's own mark (same name and type), so both validations see it.
        val ValidateMark = AttributeKey<Unit>("ValidateMark")
        val LOGGER = KtorSimpleLogger("io.ktor.client.plugins.DefaultResponseValidation")
    }
}
