/*
 * Immutable screen state for the expired-student form, holding a dismiss event, a message event
 * and whether the progress dialog is shown.
 */
package student.expired

import app.mvi.OneShotEvent
import app.ui.message.ViewStateMarker
import app.mvi.Response

internal data class ExpiredStudentFormViewState(
    val dismiss: OneShotEvent<Boolean>,
    override val message: OneShotEvent<Any?>,
    val progressDialogVisible: Boolean,
) : ViewStateMarker, Response {

    /**
     * The view model starts from this state, with both events empty and the progress dialog
     * hidden.
     */
    constructor() : this(
        dismiss = OneShotEvent(null),
        message = OneShotEvent(null),
        progressDialogVisible = false,
    )
}
