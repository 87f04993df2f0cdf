/*
 * Carries attachments together with their form as a NavEvent.
 */
package app.errors2

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form

internal data class AttachmentsData(
    val attachments: Attachments,
    val form: Form,
) : NavEvent {
    /**
     * Printed with the prefix Data, not the class name.
     */
    override fun toString(): String = "Data(attachments=$attachments, form=$form)"
}
