/*
 * Converts a response product into the Info display model, turning raw strings into localized or
 * formatted text. The secondary constructor does the mapping: the title becomes a label, the saved
 * amount becomes the subtitle, and the description and detailed info are each parsed with
 * toFormattedTextResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.galsalix

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.LocalizedText
import app.resource.LocalizedText.Companion.createLabel
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

/**
 * Fields the response constructor does not set keep their defaults: no colours, actions or image,
 * and the click action is enabled.
 */
data class GalsaLixUsedProduct(
    override val title: LocalizedText?,
    override val subtitle: String?,
    override val subtitleDescription: LocalizedText?,
    override val desc: Desc?,
    override val textColor: String? = null,
    override val backgroundColor: String? = null,
    override val isClickActionEnabled: Boolean = true,
    override val actions: List<AppAction>? = null,
    override val textLink: TextFormat? = null,
    override val imgUrl: String? = null,
) : Info {

    /**
     * Each absent response field maps to null, so a missing description or detailed info gives no
     * desc or text link; subtitleDescription is always null on this path.
     */
    constructor(
        response: cz.pridador.base.lib.detail.misc.model.response.galsalix.GalsaLixUsedProduct
    ) : this(
        title = response.title?.let { LocalizedText.createLabel(it) },
        subtitle = response.savedAmount,
        subtitleDescription = null,
        desc = response.description?.let { description ->
            val result = TextToBeFormatted(description).toFormattedTextResult()
            // The same parsed result supplies both the text and its formats, which keeps the
            // localized text and the format list in step.
            Desc.FormattedText(
                SingleFormattedTextResource(
                    LocalizedText.formatted(result.text, result.textFormats),
                    result.textFormats,
                    false
                )
            )
        },
        textLink = response.detailedInfo?.let { detailedInfo ->
            val result = TextToBeFormatted(detailedInfo).toFormattedTextResult()
            SingleFormattedTextResource(
                LocalizedText.formatted(result.text, result.textFormats),
                result.textFormats,
                false
            )
        }
    )
}
