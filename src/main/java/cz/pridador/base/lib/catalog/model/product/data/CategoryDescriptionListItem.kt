/*
 * Holds a description list row: text, optional continue label and link.
 */
package cz.pridador.base.lib.catalog.model.product.data

import app.resource.LocalizedText

data class CategoryDescriptionListItem(val text: String, val continueText: LocalizedText?, val moreInfoUrl: String?)
