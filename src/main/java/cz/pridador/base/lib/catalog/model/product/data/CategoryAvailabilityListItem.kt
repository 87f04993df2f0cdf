package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.utils.form.model.data.Form
import app.resource.LocalizedText

/**
 * Pairs a form with its label; the icon may be absent.
 */
data class CategoryAvailabilityListItem(
    val form: Form,
    val name: LocalizedText,
    val iconUrl: String?
)
