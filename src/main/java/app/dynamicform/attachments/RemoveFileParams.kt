/*
 * Pairs an attachment value with the single file to remove from it.
 */
package app.dynamicform.attachments

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.request.FileUpload

internal data class RemoveFileParams(
    val value: DynamicFormValue.Attachment,
    val file: FileUpload,
)
