/*
 * Removes one uploaded file from an attachment value, then emits what the factory's upload store
 * returns for the updated value.
 */
package app.dynamicform.attachments

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.request.FileUpload
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.removeFileContinuation(
    factory: RemoveFileFlowFactory,
    file: FileUpload,
    value: DynamicFormValue.Attachment,
) {
    // The file is deleted first; if deleteFile throws, nothing is emitted.
    factory.fileHelper.deleteFile(file)
    val attachmentValue: Value.AttachmentValue = value.value
    val newValue = attachmentValue.copy(
        value = attachmentValue.value
            ?.filterNot { it.uri == file.uri },
    )
    emit(factory.uploadStore.invoke(value.copy(value = newValue)))
}
