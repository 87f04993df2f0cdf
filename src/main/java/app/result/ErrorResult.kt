/*
 * Wraps a failure state as the error branch of Result, printed as Error(error=...).
 */
package app.result

import app.resourcestate.ResourceStateBase

data class ErrorResult(val error: ResourceStateBase) : Result() {
    override fun toString(): String = "Error(error=$error)"
}
