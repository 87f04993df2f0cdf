/*
 * Error flow state wrapping a ResourceStateBase, printed as Error.
 */
package app.forms2

import app.resourcestate.ResourceStateBase

data class ReservationError(
    val error: ResourceStateBase,
) : FlowState() {
    override fun toString(): String = "Error(error=$error)"
}
