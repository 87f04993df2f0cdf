/*
 * Error variant of the address detail view state: a message plus an optional action label.
 */
package app.address.form

import app.resource.LocalizedText

data class AddressErrorState(
    val message: LocalizedText,
    val actionLabel: LocalizedText?,
) : AddressDetailViewState() {
    override fun toString(): String = "Error(message=$message, actionLabel=$actionLabel)"
}
