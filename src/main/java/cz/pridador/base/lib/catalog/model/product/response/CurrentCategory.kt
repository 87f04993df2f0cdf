/*
 * Describes the current category as decoded from a serialized response, with its description,
 * branch link and availability, disclaimers, URL, sort options and banner action.
 */
package cz.pridador.base.lib.catalog.model.product.response

import cz.pridador.base.api.catalog.api.model.response.CategorySort
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * Only sorts has a default, so under default Json settings a missing sorts key decodes to an empty
 * list, while the other keys must be present, even if null.
 */
@Serializable
data class CurrentCategory(
    val description: CategoryDescription?,
    val cityBranchesLink: Form?,
    val cityBranchCategory: CategoryAvailability?,
    val disclaimers: List<DisclaimerAction>?,
    val url: String?,
    val sorts: List<CategorySort> = emptyList(),
    val actionCarouselBanner: AppAction?
)
