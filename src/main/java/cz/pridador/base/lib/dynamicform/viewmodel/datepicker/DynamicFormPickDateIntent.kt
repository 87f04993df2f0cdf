/*
 * Sealed set of requests that the date-picker view model handles, so a when over them must cover
 * every case; a picked date arrives as an Instant.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.datepicker

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickDateParams
import kotlinx.datetime.Instant
import app.mvi.Request

sealed class DynamicFormPickDateIntent : Request {
    data class OnViewInitialized(val params: DynamicFormPickDateParams) : DynamicFormPickDateIntent()
    data class OnDatePicked(val dateInstant: Instant) : DynamicFormPickDateIntent()
    object OnDismissClicked : DynamicFormPickDateIntent()
}
