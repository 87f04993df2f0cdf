/*
 * Holds one contact row's display data and optional action before the interactor turns it into a
 * menu button.
 */
package contact.menu

import app.theme.color.MessageColor
import cz.pridador.base.utils.resource.model.data.Drawable

data class ContactMenuItem(
    val title: String,
    val description: String?,
    val commandBlock: (() -> Any?)?,
    val iconId: Drawable?,
    val colorTint: MessageColor?,
    val testTag: String,
)
