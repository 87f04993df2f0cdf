/*
 * Adapts a title, a description and a list of actions to the Info interface. Every other Info
 * property is fixed to null, and the click action is reported as disabled.
 */
package cz.pridador.base.lib.box2box.model.common.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import app.resource.LocalizedText
import app.richtext.TextFormat

data class Box2BoxTestInfo(
    override val title: LocalizedText?,
    override val desc: Desc?,
    override val actions: List<AppAction>
) : Info {
    //region Info overrides
    override val isClickActionEnabled: Boolean
        get() = false
    override val imgUrl: String?
        get() = null

    override val backgroundColor: String?
        get() = null
    override val textColor: String?
        get() = null
    override val textLink: TextFormat?
        get() = null
    override val subtitle: String?
        get() = null
    override val subtitleDescription: LocalizedText?
        get() = null

    //endregion
}
