package cz.pridador.base.api.dynamicform.navigation.model

import app.marker3.CollectorScope
import kotlin.time.Instant
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import kotlinx.serialization.Serializable

/**
 * Arguments of the date picker a dynamic form opens for a date/time value (DynamicFormPickDateCommand
 * writes them into the screen arguments, DatePickerViewModel reads them). The picked date goes back
 * through [resultReceiver], as with [DynamicFormPickImageParams] and [DynamicFormParams]: the
 * opener awaits a Success holding the picked instant, EmptyResult when the picker is dismissed, or
 * an ErrorResult.
 */
@Serializable
data class DynamicFormPickDateParams(
    val dateTime: DynamicFormValue.DateTime,
    val resultReceiver: CollectorScope<Instant> = CollectorScope(),
)
