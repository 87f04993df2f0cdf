/*
 * Error variant of SearchResult; toString prints it as Error(error=...).
 */
package app.buyback4

import app.resourcestate.ResourceStateBase

data class SearchError(val error: ResourceStateBase) : SearchResult() {
    override fun toString(): String = "Error(error=$error)"
}
