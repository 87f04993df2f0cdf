/*
 * View state for picking a form date-time value, with a one-shot dismiss event.
 */
package app.flow.continuation5

import app.mvi.OneShotEvent
import app.mvi.Response
import cz.pridador.base.dynamicform.model.data.DynamicFormValue

data class DynamicFormPickTimeViewState(
    val dateTime: DynamicFormValue.DateTime,
    val dismiss: OneShotEvent<*>,
) : Response {
    /**
     * Starts with an empty dismiss event that has a null payload.
     */
    constructor(dateTime: DynamicFormValue.DateTime) : this(
        dateTime = dateTime,
        dismiss = OneShotEvent(null),
    )
}
