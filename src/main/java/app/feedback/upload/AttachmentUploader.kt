/*
 * Uploads one file as a multipart POST body and returns the response body as text. Client-error
 * responses are converted through `handle` and rethrown.
 */
package app.feedback.upload

import kotlinx.coroutines.flow.MutableSharedFlow
import requestbody.RequestBodyUtils
import cz.pridador.base.utils.form.model.request.FileUpload
import app.common.util.ErrorHandler.Companion.handle
import filecache.FileCacheHelper
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class AttachmentUploader(
    private val httpClient: HttpClient,
    private val requestBodyFileUtils: RequestBodyUtils,
    private val fileUtilsProvider: FileCacheHelper
) {

    /**
     * Replays the last value to new collectors and buffers five more before an emit suspends.
     */
    @JvmField internal val requestSemaphore = MutableSharedFlow<Float>(1, 5)

    suspend fun upload(fileName: String, fileUpload: FileUpload): String {
        return try {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // The multipart body is built from `fileName`, the upload descriptor and the file
                // cache helper.
                setBody(requestBodyFileUtils.createMultipartBody(fileName, fileUpload, fileUtilsProvider))
            }
            // The body is read inside `execute`, while the response is still open.
            HttpStatement(request, httpClient).execute { response -> response.body<String>() }
        } catch (e: ClientRequestException) {
            // Only `ClientRequestException`, which Ktor uses for 4xx responses, passes through
            // `handle`; other exceptions propagate unchanged.
            throw handle(e)
        }
    }
}
