/*
 * Serializable wrapper holding an ordered list of terms.
 */
package cz.pridador.base.api.contact.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class TermsList(
    val terms: List<Terms>
) {
    companion object {
        /**
         * Fixed string identifier that matches the class name.
         */
        const val TAG: String = "TermsList"
    }
}
