package app.b2b.sideeffect

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.utils.form.model.data.Value

/**
 * State of the screen that adds a verified person: the attachments info loaded when the view
 * starts, the entered name and role and the two uploaded attachments (identity card and power of
 * attorney).
 */
data class B2bAddDalvaVioState(
    val attachmentsInfo: DataHolder<*> = PrilaNorEmpty,
    val fullName: String? = null,
    val role: String? = null,
    val personId: Value.AttachmentValue? = null,
    val powerOfAttorneyCoId: Value.AttachmentValue? = null,
) : Response
