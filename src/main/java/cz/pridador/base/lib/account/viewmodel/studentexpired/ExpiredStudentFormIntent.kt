/*
 * Requests from the expired student form: dismiss it or remove the student card.
 */
package cz.pridador.base.lib.account.viewmodel.studentexpired

import app.mvi.Request

sealed class ExpiredStudentFormIntent : Request {
    object OnDismissClicked : ExpiredStudentFormIntent()

    object OnRemoveStudentCardClicked : ExpiredStudentFormIntent()
}
