package app.mvi

import app.errors.ErrorMessages
import app.resource.LabelFactory
import app.sync2.JsonContentConverter
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.io.decodeFromSource

/**
 * Runs [loader] with [param] and passes the unwrapped result to [onResult].
 *
 * @param onResult function applied to the successful result
 * @param loader function that loads the result for [param]
 * @return the value returned by [onResult]
 */
private suspend fun <P, R, O> loadAndMap(
    onResult: (R) -> O,
    loader: suspend (P) -> Result<R>,
    param: P
): O {
    // getOrThrow rethrows a loader failure, so onResult runs only on success.
    val result = loader(param).getOrThrow()
    return onResult(result)
}

/**
 * Reads the whole [body] and decodes it with [serializer].
 *
 * @throws AlzaApiResponseBodyException if the decoded value is a [BaseResponse] with a non-zero error code
 */
private suspend fun <T> JsonContentConverter.decodeResponse(body: ByteReadChannel, serializer: KSerializer<T>): T {
    // The whole body is read into memory and parsed as a generic tree first, then decoded into the
    // target type.
    val element = json.decodeFromSource(JsonElement.serializer(), body.readRemaining())
    val result = json.decodeFromJsonElement(serializer, element)

    // Only BaseResponse values are checked; an error code of zero counts as success, any other
    // value throws.
    if (result is BaseResponse && result.err != 0) {
        // Falls back to the generic processing error when the server sends no message.
        val message = result.msg?.let { LabelFactory.fromText(it) } ?: ErrorMessages.processingError
        throw AlzaApiResponseBodyException(
            result.err,
            message,
            result
        )
    }

    return result
}
