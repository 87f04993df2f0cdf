package dynamicform.ui

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.request.FileUpload

// Reports the captured upload of the captured attachment; the passed argument is not used.
class AttachmentFileClickHandler(
    private val onFileAction: (DynamicFormValue.Attachment, FileUpload) -> Unit,
    private val attachment: DynamicFormValue.Attachment,
    private val fileUpload: FileUpload
) : (FileUpload) -> Unit {
    /**
     * The passed upload is ignored; the one captured at construction is reported instead.
     */
    override fun invoke(it: FileUpload) {
        onFileAction(attachment, fileUpload)
    }
}
