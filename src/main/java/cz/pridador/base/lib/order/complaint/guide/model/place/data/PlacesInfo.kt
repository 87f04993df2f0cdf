/*
 * Minimal Info implementation whose only varying content is the description; every other Info
 * property is fixed.
 */
package cz.pridador.base.lib.order.complaint.guide.model.place.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import app.resource.LocalizedText
import app.richtext.TextFormat

data class PlacesInfo(override val desc: Desc?) : Info {
    /**
     * With no actions, title, subtitle, colours, image or link, instances differ only by desc.
     */
    override val actions: List<AppAction>? = null
    override val backgroundColor: String? = null
    override val imgUrl: String? = null
    /**
     * Clicks stay disabled, consistent with the null actions list.
     */
    override val isClickActionEnabled: Boolean = false
    override val subtitle: String? = null
    override val subtitleDescription: LocalizedText? = null
    override val textColor: String? = null
    override val textLink: TextFormat? = null
    override val title: LocalizedText? = null
}
