/*
 * Serializable record holding a consent's integer id, a boolean value and its text to be
 * formatted.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class Consent(
    val consentId: Int,
    val value: Boolean,
    val text: TextToBeFormatted
)
