/*
 * Value holder for two forms, an optional name and role, and two optional attachment values.
 */
package verification

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

data class DalvaVioDetails(
    val powerOfAttorneyForm: Form,
    val identityCardForm: Form,
    val fullName: String?,
    val role: String?,
    val personId: Value.AttachmentValue?,
    val powerOfAttorney: Value.AttachmentValue?,
)
