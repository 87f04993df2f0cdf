/*
 * Carries optional description text, legal information and a link, plus flags for visibility, the
 * divider and clickability.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.richtext.TextFormat

data class ProductDescription(
    val description: TextFormat?,
    val legalInformation: TextToBeFormatted?,
    val url: String?,
    val isVisible: Boolean,
    val isDividerVisible: Boolean,
    val isClickable: Boolean
)
