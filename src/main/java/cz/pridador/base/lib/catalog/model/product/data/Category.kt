/*
 * Builds a category model from a category response. The title comes from the top-level name, and
 * every other field comes from the response's current section. Optional parts are converted only
 * when present and otherwise stay null.
 */
package cz.pridador.base.lib.catalog.model.product.data

import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm
import app.resource.LocalizedText
import cz.pridador.base.lib.catalog.model.product.response.Category as CategoryResponse

/**
 * Defaults let callers omit every field except the title.
 */
public data class Category(
    val title: LocalizedText?,
    val description: CategoryDescription? = null,
    val priceKiller: AppAction? = null,
    val availabilityForm: Form? = null,
    val availabilityInfo: CategoryAvailability? = null,
    val disclaimers: List<DisclaimerAction>? = null,
    val url: String? = null,
    val sorts: List<CategorySort> = emptyList(),
    val actionCarouselBanner: AppAction? = null,
) {

    /**
     * A missing disclaimer list becomes an empty list, so this path never yields null disclaimers
     * even though the type allows it. Sorts are mapped one by one through CategorySort.from.
     */
    constructor(
        response: CategoryResponse,
    ) : this(
        title = response.cat_name?.let { LocalizedText.fromString(it) },
        description = response.current.description?.let(::CategoryDescription),
        priceKiller = response.priceKiller?.toAppAction(),
        availabilityForm = response.current.cityBranchesLink?.toForm(),
        availabilityInfo = response.current.cityBranchCategory?.let(::CategoryAvailability),
        disclaimers = response.current.disclaimers?.map(::DisclaimerAction) ?: emptyList(),
        url = response.current.url,
        sorts = response.current.sorts.map(CategorySort.Companion::from),
        actionCarouselBanner = response.current.actionCarouselBanner?.toAppAction(),
    )
}
