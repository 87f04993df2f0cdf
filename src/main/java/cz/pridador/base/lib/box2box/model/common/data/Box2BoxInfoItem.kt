/*
 * Describes one info entry to display: an image, a formatted title, localized body text and a
 * tooltip that is null unless given.
 */
package cz.pridador.base.lib.box2box.model.common.data

import cz.pridador.base.utils.resource.model.data.Drawable
import app.resource.LocalizedText
import app.richtext.TextFormat

data class Box2BoxInfoItem(
    val image: Drawable,
    val title: TextFormat,
    val text: LocalizedText,
    val tooltipText: TextFormat? = null,
)
