/*
 * Describes the category currently being listed, as a serializable response that groups its
 * description, a city-branches form, branch availability, an age restriction and a URL.
 */
package cz.pridador.base.lib.product.list.model.product.response

import cz.pridador.base.api.user.web.api.model.response.AgeRestriction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable
import cz.pridador.base.lib.catalog.model.product.response.CategoryAvailability

/**
 * Every property is nullable, so any of these parts may come back as null.
 */
@Serializable
data class CurrentCategory(
    val description: CategoryDescription?,
    val cityBranchesLink: Form?,
    val cityBranchCategory: CategoryAvailability?,
    val ageRestriction: AgeRestriction?,
    val url: String?
)
