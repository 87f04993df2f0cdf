/*
 * Pairs the attachments with an optional new file; newFile may be null.
 */
package app.attachments

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.request.FileUpload

data class NewFileParams(
    val attachments: Attachments,
    val newFile: FileUpload?,
) {
    override fun toString(): String = "Params(attachments=$attachments, newFile=$newFile)"
}
