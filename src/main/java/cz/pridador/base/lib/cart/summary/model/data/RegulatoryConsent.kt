/*
 * Serializable title and description pair that can be built directly from a
 * FormattedRegulatoryAndOperationalTerm response.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.lib.cart.summary.model.response.FormattedRegulatoryAndOperationalTerm
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class RegulatoryConsent(
    val title: String?,
    val description: TextToBeFormatted
) {
    /**
     * Copies the response title unchanged and wraps its description in a new TextToBeFormatted.
     */
    constructor(
        response: FormattedRegulatoryAndOperationalTerm
    ) : this(response.title, TextToBeFormatted(response.description))
}
