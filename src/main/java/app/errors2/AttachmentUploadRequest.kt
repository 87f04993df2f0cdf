/*
 * Bundles the inputs for adding one file to a form's attachments.
 */
package app.errors2

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.request.FileUpload

internal data class AttachmentUploadRequest(
    val attachments: Attachments,
    val form: Form,
    val newFile: FileUpload,
) {
    /**
     * Prints with the prefix Params rather than the class name.
     */
    override fun toString(): String = "Params(attachments=$attachments, form=$form, newFile=$newFile)"
}
