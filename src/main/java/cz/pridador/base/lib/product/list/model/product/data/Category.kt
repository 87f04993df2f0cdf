/*
 * Maps a product list category response into display data. The title and price killer come from
 * the top level of the response, and the other parts come from its current field. Each optional
 * part becomes null when its source field is null.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.user.web.api.model.data.AgeRestriction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import appaction.toAppAction
import formmapper.toForm
import app.resource.LocalizedText

/**
 * Every field except the title defaults to null, so a category can be built from a title alone.
 */
data class Category(
    val title: LocalizedText?,
    val description: CategoryDescription? = null,
    val priceKiller: AppAction? = null,
    val availabilityForm: Form? = null,
    val availabilityInfo: CategoryAvailability? = null,
    val ageRestriction: AgeRestriction? = null,
    val url: String? = null,
) {
    /**
     * The title wraps the raw category name through LocalizedText.fromString. The other parts are
     * converted only when present, so a missing source field yields null instead of failing.
     */
    constructor(response: cz.pridador.base.lib.product.list.model.product.response.Category) : this(
        title = response.cat_name?.let { LocalizedText.fromString(it) },
        description = response.current.description?.let { CategoryDescription(it) },
        priceKiller = response.priceKiller?.toAppAction(),
        availabilityForm = response.current.cityBranchesLink?.toForm(),
        availabilityInfo = response.current.cityBranchCategory?.let { CategoryAvailability(it) },
        ageRestriction = response.current.ageRestriction?.let { AgeRestriction(it) },
        url = response.current.url,
    )
}
