/*
 * Intents for the student card form, consumed by StudentFormViewModel. Initialization carries the
 * form params, and each card-number edit carries the number as a String.
 */
package cz.pridador.base.lib.account.viewmodel.studentform

import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import app.mvi.Request

internal sealed class StudentFormIntent : Request {
    data class OnViewInitialized(val params: StudentFormParams) : StudentFormIntent()
    object OnConfirmClicked : StudentFormIntent()
    object OnDismissClicked : StudentFormIntent()
    data class OnCardNumberChanged(val cardNumber: String) : StudentFormIntent()

}
