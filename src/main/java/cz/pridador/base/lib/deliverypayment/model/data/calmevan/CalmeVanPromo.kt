/*
 * Builds the promo UI model from its response. The text and tooltip are turned into TextFormat
 * values by formatText.
 */
package cz.pridador.base.lib.deliverypayment.model.data.calmevan

import cz.pridador.base.lib.deliverypayment.model.response.calmevan.CalmeVanPromo as CalmeVanPromoResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.richtext.TextFormat
import textformatting.formatText

data class CalmeVanPromo(
  val iconUrl: String,
  val text: TextFormat,
  val brandIconUrl: String?,
  val tooltipTextOriginal: TextToBeFormatted,
  val tooltipText: TextFormat,
) {

  /**
   * tooltipTextOriginal and tooltipText both come from response.tooltipText, so the raw and
   * formatted tooltip always share the same source.
   */
  constructor(response: CalmeVanPromoResponse) : this(
    iconUrl = response.iconUrl,
    text = response.text.formatText(),
    brandIconUrl = response.brandIconUrl,
    tooltipTextOriginal = TextToBeFormatted(response.tooltipText),
    tooltipText = response.tooltipText.formatText()
  )
}
