/*
 * Holds description text with an optional localized continue label and URL.
 */
package cz.pridador.base.lib.product.list.model.product.data

import app.resource.LocalizedText

data class CategoryDescriptionListItem(
    val text: String,
    val continueText: LocalizedText?,
    val moreInfoUrl: String?,
)
