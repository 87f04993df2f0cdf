/*
 * Turns copy requests into form results; CopyAttachmentFilesFlow reaches this class's upload
 * helper and attachment handler through its helper reference.
 */
package app.dynamicform.attachments

import app.changepassword.FormFlowSuspendLambda
import dynamicform.ui.DynamicFormClickHandler
import dynamicform.ui.IntentDispatcher
import app.dynamicform5.UploadFileHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer

class AttachmentCopyTransformer(
    val fileHelper: UploadFileHandler,
    val fileStore: IntentDispatcher,
    val attachmentHandler: DynamicFormClickHandler,
    val errorHandler: DynamicFormClickHandler
) : Transformer<CopyDynamicFormFileParams, Any> {

    /**
     * transformLatest cancels a request still being handled when a newer one arrives.
     */
    override fun Flow<CopyDynamicFormFileParams>.transform(): Flow<Any> =
        transformLatest(FormFlowSuspendLambda(null, this@AttachmentCopyTransformer, 4))
}
