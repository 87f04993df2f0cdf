/*
 * Requests sent to the time-picker view model: start-up with the current date-time value, a chosen
 * instant, and the picker being dismissed.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.timepicker

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import kotlinx.datetime.Instant
import app.mvi.Request

sealed class DynamicFormPickTimeIntent : Request {

    data class OnViewInitialized(
        val dateTime: DynamicFormValue.DateTime,
    ) : DynamicFormPickTimeIntent()

    data class OnTimePicked(
        val dateTimeInstant: Instant,
    ) : DynamicFormPickTimeIntent()

    data object OnDismissClicked : DynamicFormPickTimeIntent()

}
