/*
 * Runs attachment uploads as a flow transformation, handing each UploadInput to
 * AttachmentUploadTransform, which receives the interactor itself and so reaches its uploader and
 * complaintRepository.
 */
package app.errors2

import app.attachments.UploadModule
import dynamicform.DynamicFormRepository
import app.api.fetch.FormEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer

internal class AttachmentUploadInteractor(
    dynamicFormRepository: DynamicFormRepository,
    val complaintRepository: FormEvent,
) : Transformer<UploadInput> {
    /**
     * Built once per interactor, starting from an empty AttachmentUpload.ViewState.
     */
    val uploader = UploadModule(
        formSubmitter = dynamicFormRepository,
        initialState = AttachmentUpload.ViewState(),
        intentMapper = ComplaintAttachmentUploadIntentMapper(),
        navCommandMapper = ComplaintAttachmentUploadNavCommandMapper(),
    )

    /**
     * transformLatest cancels the running transform when a newer input arrives.
     */
    override fun Flow<UploadInput>.transform(): Flow<FileUploadState> =
        transformLatest(AttachmentUploadTransform(this@AttachmentUploadInteractor))
}
