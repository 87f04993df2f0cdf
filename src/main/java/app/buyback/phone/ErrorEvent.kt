/*
 * Wraps a resource error as an event; toString labels it Error.
 */
package app.buyback.phone

import app.resourcestate.ResourceStateBase

data class ErrorEvent(
    val error: ResourceStateBase
) : EmptyBase() {
    override fun toString(): String = "Error(error=$error)"
}
