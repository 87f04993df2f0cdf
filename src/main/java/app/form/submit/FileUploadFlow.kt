/*
 * Acts as a flow body that uploads one file through the repository's dynamicFormService, passing
 * fieldName as the file name. It then emits one Uploaded state with the returned value as its id;
 * nothing is emitted if the upload throws.
 */
package app.form.submit

import cz.pridador.base.api.dynamicform.api.model.data.UploadState
import cz.pridador.base.utils.form.model.request.FileUpload
import kotlinx.coroutines.flow.FlowCollector

internal class FileUploadFlow(
    private val repository: DynamicFormRepository,
    private val fieldName: String,
    private val fileUpload: FileUpload,
) : suspend (FlowCollector<UploadState>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<UploadState>,
    ) {
        val fileUrl =
            repository.dynamicFormService.upload(
                fileName = fieldName,
                fileUpload = fileUpload,
            )
        collector.emit(UploadState.Uploaded(id = fileUrl))
    }
}
