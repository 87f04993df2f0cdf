/*
 * Bundles an icon and an optional tint with a localized title and description for one scan option.
 */
package cz.pridador.base.lib.vision.model.data

import app.theme.color.MessageColor
import cz.pridador.base.utils.resource.model.data.Drawable
import app.resource.LocalizedText

data class ScanOption(
    val icon: Drawable,
    val iconTint: MessageColor?,
    val title: LocalizedText,
    val description: LocalizedText
)
