/*
 * A ProductEvent carrying a resource state; toString labels it Error.
 */
package app.comparison2

import app.resourcestate.ResourceStateBase

data class ErrorState(
    val data: ResourceStateBase
) : ProductEvent() {
    override fun toString(): String = "Error(data=$data)"
}
