/*
 * Error state that wraps a resource error for the pipeline.
 */
package app.constants2

import app.resourcestate.ResourceStateBase

data class ErrorState(val error: ResourceStateBase) : BaseMarker() {
    override fun toString(): String = "Error(error=$error)"
}
