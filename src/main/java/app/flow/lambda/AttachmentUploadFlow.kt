/*
 * Maps each CopyFileParams from upstream to its attachment value extended with uploads for its
 * URIs, emitted through AttachmentUploadCollector; a newer item cancels work still running for an
 * older one.
 */
package app.flow.lambda

import app.dynamicform.ImagePickerAction
import app.dynamicform.ImagePickerResultHandler
import app.dynamicform5.UploadFileHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer

internal class AttachmentUploadFlow(
    val fileHelper: UploadFileHandler,
    val uploadSource: ImagePickerAction,
    val onChanged: ImagePickerResultHandler,
    val onError: ImagePickerResultHandler,
) : Transformer {

    /**
     * Upstream items must be CopyFileParams; anything else throws a ClassCastException.
     */
    override fun apply(
        upstream: Flow<@JvmSuppressWildcards Any>
    ): Flow<@JvmSuppressWildcards Any> = upstream.transformLatest { params ->
        params as CopyFileParams
        AttachmentUploadCollector(params.uris, this@AttachmentUploadFlow, params.value).invoke(this)
    }
}
