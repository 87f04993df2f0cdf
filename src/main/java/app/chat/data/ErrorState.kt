/*
 * Wraps a resource state as the error outcome of a chat load.
 */
package app.chat.data

import app.resourcestate.ResourceStateBase

public data class ErrorState(public val data: ResourceStateBase) : CancellationReasonContinuation {
    override fun toString(): String = "Error(data=$data)"
}
