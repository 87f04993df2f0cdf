/*
 * Inputs for an upload: current attachments, the form, an optional new file and the name of the
 * blob value in the form.
 */
package app.attachments

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.request.FileUpload

data class UploadParams(
    val attachments: Attachments,
    val form: Form,
    val newFile: FileUpload?,
    val blobName: String,
) {
    override fun toString(): String =
        "Params(attachments=$attachments, form=$form, newFile=$newFile, blobName=$blobName)"
}
