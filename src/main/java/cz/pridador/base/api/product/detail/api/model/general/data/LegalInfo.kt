package cz.pridador.base.api.product.detail.api.model.general.data

import BE.b_2
import BE.c_2
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import o3.a_2
import wE.G_2

/**
 * Only the formatted description carries content; every other Info member is fixed to null or
 * false.
 */
class LegalInfo(override val desc: Desc.FormattedText) : Info {
    override val actions: List<AppAction>? = null
    override val backgroundColor: String? = null
    override val imgUrl: String? = null
    override val isClickActionEnabled: Boolean = false
    override val subtitle: String? = null
    override val subtitleDescription: G_2? = null
    override val textColor: String? = null
    override val textLink: c_2? = null
    override val title: G_2? = null

    /**
     * Builds the description from raw response text so callers need not convert it themselves.
     */
    constructor(textToBeFormatted: TextToBeFormatted) : this(createDesc(textToBeFormatted))

    private companion object {
        private fun createDesc(textToBeFormatted: TextToBeFormatted): Desc.FormattedText {
            // Split the converted text into its plain text and its list of formats
            val formatted = a_2.g(cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(textToBeFormatted))
            val text = formatted.a
            // The cast to List<*> drops the element type; the same list feeds both the annotated
            // text and b_2.
            val formats = formatted.b as List<*>
            val annotatedText = a_2.n(G_2.Companion, text, formats, "formats")
            return Desc.FormattedText(b_2(false, annotatedText, formats))
        }
    }
}
