package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import cz.pridador.base.api.order.api.model.response.WarrantyClaimMessageBanner as ApiWarrantyClaimMessageBanner

public class WarrantyClaimMessageBanner(
  val message: TextFormat,
  val icon: String,
) {

  /**
   * The icon is kept as the raw URI string from the response, while the message is parsed into
   * text plus formats once, here at construction.
   */
  public constructor(response: ApiWarrantyClaimMessageBanner) : this(
    message = createMessage(response.message),
    icon = response.warrantyClaimIconUri,
  )

  private companion object {
    // Splits the formattable text into its plain text and format list and wraps both as one resource.
    private fun createMessage(textToBeFormatted: TextToBeFormatted): TextFormat {
      // The response text is rewrapped in the data-layer TextToBeFormatted type because
      // toFormattedTextResult takes that type, not the response one.
      val parsed = (
        cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(textToBeFormatted)
      ).toFormattedTextResult()
      val text = parsed.text
      val formats = parsed.textFormats
      return SingleFormattedTextResource(
        LocalizedText.formatted(text, formats),
        formats,
        false,
      )
    }
  }
}
