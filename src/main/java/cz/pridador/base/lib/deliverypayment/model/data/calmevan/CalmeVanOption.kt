/*
 * Maps one option from the CalmeVan response into a UI model through its secondary constructor.
 * The action is converted to an AppAction only when present, and selected becomes isSelected. The
 * optional conditions description is parsed into a formatted text resource. Other fields are
 * copied unchanged.
 */
package cz.pridador.base.lib.deliverypayment.model.data.calmevan

import appaction.toAppAction
import cz.pridador.base.lib.deliverypayment.model.response.calmevan.CalmeVanOption as CalmeVanOptionResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

class CalmeVanOption(
  val action: AppAction?,
  val type: Int,
  val text: String,
  val priceValue: String?,
  val priceText: String?,
  val priceDescription: String?,
  val toolTip: String?,
  val isSelected: Boolean,
  val conditionsDescription: TextFormat?) {

  /**
   * A null action or conditionsDescription in the response stays null here; neither conversion
   * runs in that case.
   */
  constructor(response: CalmeVanOptionResponse) : this(
    action = response
      .action
      ?.toAppAction(),
    type = response.type,
    text = response.text,
    priceValue = response.priceValue,
    priceText = response.priceText,
    priceDescription = response.priceDescription,
    toolTip = response.toolTip,
    isSelected = response.selected,
    conditionsDescription = response.conditionsDescription?.let { conditionsDescription ->
      // Converts the formatted response text into a displayable text resource
      val parsed = TextToBeFormatted(conditionsDescription).toFormattedTextResult()
      // The text and formats come from the same parse, so the format list passed twice below
      // matches the text it styles.
      val formats = parsed.textFormats
      SingleFormattedTextResource(LocalizedText.formatted(parsed.text, formats), formats, false)
    },
  )
}
