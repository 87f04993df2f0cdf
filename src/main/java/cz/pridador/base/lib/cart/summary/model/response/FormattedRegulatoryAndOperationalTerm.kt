/*
 * Serializable response model pairing an optional title with a description kept as text still to
 * be formatted.
 */
package cz.pridador.base.lib.cart.summary.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class FormattedRegulatoryAndOperationalTerm(
  val title: String?,
  val description: TextToBeFormatted,
)
