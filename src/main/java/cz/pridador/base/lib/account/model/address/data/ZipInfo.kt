package cz.pridador.base.lib.account.model.address.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import app.resource.LocalizedText
import app.richtext.TextFormat

/**
 * Information about zip code
 */
data class ZipInfo(
    override val title: LocalizedText?,
    override val subtitle: String? = null,
    override val subtitleDescription: LocalizedText? = null,
    override val desc: Desc?,
    override val textColor: String?,
    override val backgroundColor: String?,
    override val isClickActionEnabled: Boolean,
    override val actions: List<AppAction>?,
    override val textLink: TextFormat?,
    override val imgUrl: String? = null,
) : Info
