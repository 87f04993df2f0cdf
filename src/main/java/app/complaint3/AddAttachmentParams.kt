/*
 * Pairs the guide items with one new file upload, and its toString prints both under the label
 * Params.
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.utils.form.model.request.FileUpload

data class AddAttachmentParams(
    val items: MelmeTecItems,
    val newFile: FileUpload
) {

    override fun toString() = "Params(items=$items, newFile=$newFile)"
}
