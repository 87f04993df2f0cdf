/*
 * Adapts a slow-loading apology response to the Info interface. It carries only an optional title
 * and an unformatted description, and every other Info member gets a fixed empty or disabled
 * value.
 */
package cz.pridador.base.api.order.api.model.data

import app.resource.LocalizedText
import resources.stringResource
import app.richtext.TextFormat
import cz.pridador.base.api.order.api.model.response.orders.SlowApology as SlowApologyResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info

data class SlowApology(
    override val title: LocalizedText?,
    override val desc: Desc?
) : Info {

    /**
     * A null title or text in the response stays null. Present text is kept as NotFormattedText,
     * so no formatting markup is parsed.
     */
    constructor(response: SlowApologyResponse) : this(
        title = response.title?.let { LocalizedText.fromString(it) },
        desc = response.text?.let { Desc.NotFormattedText(it) }
    )

    /**
     * These constants make the apology purely informational: clicks are disabled, there are no
     * actions, and there is no image, color, subtitle or link.
     */
    override val isClickActionEnabled = false
    override val actions = emptyList<AppAction>()
    override val imgUrl: String? = null
    override val backgroundColor: String? = null
    override val textColor: String? = null
    override val subtitle: String? = null
    override val subtitleDescription: LocalizedText? = null
    override val textLink: TextFormat? = null
}
