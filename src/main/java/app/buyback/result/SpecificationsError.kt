/*
 * Wraps the resource state of a failure to load specifications as a SpecificationsResult.
 */
package app.buyback.result

import app.resourcestate.ResourceStateBase

public data class SpecificationsError(val error: ResourceStateBase) : SpecificationsResult() {
    override fun toString(): String = "Error(error=$error)"
}
