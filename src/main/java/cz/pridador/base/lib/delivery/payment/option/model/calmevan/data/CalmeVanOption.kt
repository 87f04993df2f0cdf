/*
 * App-side delivery option built from its response model. The secondary constructor converts the
 * action with CoreUtils.toAppAction and parses the conditions text into formatted text. All other
 * fields are copied unchanged.
 */
package cz.pridador.base.lib.delivery.payment.option.model.calmevan.data

import app.inappmessaging.CoreUtils
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.response.CalmeVanOption as RCalmeVanOption

data class CalmeVanOption(
  val action: AppAction?,
  val type: Int,
  val text: String,
  val priceValue: String?,
  val priceText: String?,
  val priceDescription: String?,
  val toolTip: String?,
  val selected: Boolean,
  val conditionsDescription: TextFormat?,
) {

  /**
   * A null action or a null conditions description in the response stays null here; no other field
   * gets a default.
   */
  constructor(response: RCalmeVanOption) : this(
    action = response.action?.let(CoreUtils::toAppAction),
    type = response.type,
    text = response.text,
    priceValue = response.priceValue,
    priceText = response.priceText,
    priceDescription = response.priceDescription,
    toolTip = response.toolTip,
    selected = response.selected,
    conditionsDescription = response.conditionsDescription?.let {
      // The raw conditions string is split into plain text and its formats. The same formats list
      // goes both to LocalizedText.formatted and to the resource, with false as the last argument.
      val parts = TextToBeFormatted(it).toFormattedTextResult()
      val formats = parts.textFormats
      SingleFormattedTextResource(
        LocalizedText.formatted(parts.text, formats),
        formats,
        false,
      )
    },
  )
}
