/*
 * A transformer that hands each incoming intent to an AttachmentUploader built over the given
 * repository. Its factories map attachments to LoadingState or SuccessState and messages to
 * ErrorState. The module passes itself to the uploader with each intent, which gives the uploader
 * access to selector, onLoad and onResult.
 */
package app.attachments

import app.mvi.Transformer
import app.resource.LocalizedText
import app.upload.Repository
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class UploadModule(
    repository: Repository,
    val selector: (Attachments) -> Any?,
    val onLoad: (Attachments, Form) -> Any?,
    val onResult: (Attachments) -> Any?,
) : Transformer {

    val uploader: AttachmentUploader = AttachmentUploader(
        repository,
        { attachments: Attachments -> LoadingState(attachments) },
        { attachments: Attachments -> SuccessState(attachments) },
        { message: LocalizedText -> ErrorState(message) },
    )

    /**
     * flatMapLatest cancels handling of the previous intent when a new one arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<Any?>.transform(): Flow<Any?> =
        flatMapLatest { intent -> uploader.handle(intent, this@UploadModule) }
}
