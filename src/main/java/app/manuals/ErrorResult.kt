/*
 * Failure variant of PickupState carrying a resource error, printed as Error(error=…).
 */
package app.manuals

import app.resourcestate.ResourceStateBase

data class ErrorResult(val error: ResourceStateBase) : PickupState() {
    override fun toString(): String = "Error(error=$error)"
}
