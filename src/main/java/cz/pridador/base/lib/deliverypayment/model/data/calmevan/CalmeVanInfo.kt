package cz.pridador.base.lib.deliverypayment.model.data.calmevan

import cz.pridador.base.lib.deliverypayment.model.response.calmevan.CalmeVanInfo as CalmeVanInfoResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

/**
 * UI model built from the CalmeVan response; a missing actions list becomes an empty list, so
 * actions is never null.
 */
data class CalmeVanInfo(
  val actions: List<CalmeVanOption>,
  val iconUrl: String,
  val title: String?,
  val message: TextFormat?,
  val promo: CalmeVanPromo?,
) {

  constructor(response: CalmeVanInfoResponse) : this(
    actions = response
      .actions
      ?.map(::CalmeVanOption)
      .orEmpty(),
    iconUrl = response.iconUrl,
    title = response.title,
    message = response.message?.let { message ->
      // Converts the formatted response text into a displayable text resource
      val parsed = TextToBeFormatted(message).toFormattedTextResult()
      // The same parsed formats are passed both to the styled string and to the resource, so the
      // two stay in step.
      val formats = parsed.textFormats
      SingleFormattedTextResource(LocalizedText.formatted(parsed.text, formats), formats, false)
    },
    promo = response.promo?.let(::CalmeVanPromo),
  )
}
