/*
 * Returns a copy of the given pick-time view state whose dismiss event holds Unit.
 */
package app.flow.continuation5

import app.mvi.OneShotEvent

object DynamicFormPickTimeDismissReducer : Function1<Any?, Any> {
    override fun invoke(param: Any?): Any = (param as DynamicFormPickTimeViewState).copy(
        dismiss = OneShotEvent(Unit)
    )
}
