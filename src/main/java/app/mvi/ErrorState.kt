/*
 * Error state whose title, description and action label are all optional; toString prints them
 * under the name Error.
 */
package app.mvi

import app.resource.LocalizedText

data class ErrorState(
    val title: LocalizedText? = null,
    val desc: LocalizedText? = null,
    val actionLabel: LocalizedText? = null,
) : BaseState() {
    override fun toString(): String = "Error(title=$title, desc=$desc, actionLabel=$actionLabel)"
}
