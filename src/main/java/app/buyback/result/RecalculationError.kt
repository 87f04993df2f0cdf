/*
 * Wraps the resource state of a failed recalculation as a RecalculationResult.
 */
package app.buyback.result

import app.resourcestate.ResourceStateBase

public data class RecalculationError(val error: ResourceStateBase) : RecalculationResult() {
    override fun toString(): String = "Error(error=$error)"
}
