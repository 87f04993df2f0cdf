/*
 * NewsResult carrying a failure's error state; toString prints it as Error.
 */
package app.news.state

import app.resourcestate.ResourceStateBase

data class NewsErrorResult(val error: ResourceStateBase) : NewsResult {
    override fun toString(): String = "Error(error=$error)"
}
