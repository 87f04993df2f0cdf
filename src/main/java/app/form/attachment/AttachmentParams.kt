/*
 * Bundles an attachment value with the form it belongs to into one parameter object.
 */
package app.form.attachment

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

internal data class AttachmentParams(
    val attachment: Value.AttachmentValue,
    val form: Form
) {
    /**
     * The output is labelled Params, not the class name.
     */
    override fun toString(): String {
        return "Params(attachment=$attachment, form=$form)"
    }
}
