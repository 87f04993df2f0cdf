/*
 * Wraps a resource error as state; toString labels it Error.
 */
package app.buyback.phone

import app.resourcestate.ResourceStateBase

data class ErrorState(
    val error: ResourceStateBase
) : NoneBase() {
    override fun toString(): String = "Error(error=$error)"
}
