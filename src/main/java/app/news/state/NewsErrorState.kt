/*
 * NewsState for a failure that keeps the error; toString prints it as Error.
 */
package app.news.state

import app.resourcestate.ResourceStateBase

data class NewsErrorState(
    val error: ResourceStateBase
) : NewsState {
    override fun toString(): String = "Error(error=$error)"
}
