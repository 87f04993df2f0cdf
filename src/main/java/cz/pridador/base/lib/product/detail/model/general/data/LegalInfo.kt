/*
 * Presents legal text as an Info whose only content is a formatted description. The secondary
 * constructor rebuilds the response as the data-layer TextToBeFormatted and formats it. It then
 * feeds the same text formats both into the localized text and into the resource's format list.
 * All other Info members are constants.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import textformat.toFormattedTextResult
import textformat.formatted
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

class LegalInfo(
    override val desc: Desc.FormattedText,
) : Info {

    /**
     * These members are the same constants in every instance, so desc is the only part that
     * varies.
     */
    override val actions: List<AppAction>? = null
    override val backgroundColor: String? = null
    override val imgUrl: String? = null
    /**
     * It is always false, so a legal item never reports an enabled click action.
     */
    override val isClickActionEnabled: Boolean = false
    override val subtitle: String? = null
    override val subtitleDescription: LocalizedText? = null
    override val textColor: String? = null
    override val textLink: TextFormat? = null
    override val title: LocalizedText? = null

    /**
     * Builds a non-plural formatted text whose localized string and format list both come from the
     * same toFormattedTextResult() result.
     */
    constructor(textToBeFormatted: TextToBeFormatted) : this(
        desc = cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(textToBeFormatted).toFormattedTextResult().let {
            // The text is built already formatted here, which is why resourceNeedsFormatting is
            // set to false.
            Desc.FormattedText(
                value = SingleFormattedTextResource(
                    resourceNeedsFormatting = false,
                    text = LocalizedText.formatted(it.text, it.textFormats),
                    formats = it.textFormats,
                ),
            )
        },
    )
}
