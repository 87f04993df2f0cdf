/*
 * Groups a form, a localized name and an optional icon URL as one availability list item.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.utils.form.model.data.Form
import app.resource.LocalizedText

data class CategoryAvailabilityListItem(
    val form: Form,
    val name: LocalizedText,
    val iconUrl: String?,
)
