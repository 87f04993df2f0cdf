/*
 * Sets the state's dismiss event to false, and any input that is not this state fails the cast.
 */
package student.expired

import app.mvi.OneShotEvent

object ClearDismissBririNo : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as ExpiredStudentFormViewState).copy(dismiss = OneShotEvent(false))
}
