/*
 * Adapts a legal text to the Info interface: the secondary constructor converts a
 * TextToBeFormatted with toTextFormat and wraps the result in Desc.FormattedText as desc.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import textformat.toTextFormat
import app.resource.LocalizedText
import app.richtext.TextFormat

class LegalInfo(
    override val desc: Desc.FormattedText,
) : Info {
    constructor(textToBeFormatted: TextToBeFormatted) : this(
        Desc.FormattedText(toTextFormat(textToBeFormatted))
    )

    /**
     * Every other Info member is fixed to null, and isClickActionEnabled to false, so a LegalInfo
     * carries only its description.
     */
    override val actions: List<AppAction>? = null
    override val backgroundColor: String? = null
    override val imgUrl: String? = null
    override val isClickActionEnabled: Boolean = false
    override val subtitle: String? = null
    override val subtitleDescription: LocalizedText? = null
    override val textColor: String? = null
    override val textLink: TextFormat? = null
    override val title: LocalizedText? = null
}
