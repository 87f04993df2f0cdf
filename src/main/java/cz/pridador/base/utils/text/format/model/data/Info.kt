/*
 * Content of an info block: a localized title, a subtitle with a localized description, an image
 * URL, text and background colours as strings, a description, a formatted text link, actions and a
 * click-action flag.
 */
package cz.pridador.base.utils.text.format.model.data

import app.resource.LocalizedText
import app.richtext.TextFormat
import cz.pridador.base.utils.action.model.data.AppAction

interface Info {
    val actions: List<AppAction>?
    val backgroundColor: String?
    val desc: Desc?
    val imgUrl: String?
    val subtitle: String?
    val subtitleDescription: LocalizedText?
    val textColor: String?
    val textLink: TextFormat?
    val title: LocalizedText?

    val isClickActionEnabled: Boolean
}
