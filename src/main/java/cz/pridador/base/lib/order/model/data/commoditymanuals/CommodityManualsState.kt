/*
 * Aggregates the state of the commodity manuals screen. The landing actions are required, while
 * the search form, hint, empty-state info, paginated commodity list and anonymous sign-in text may
 * each be null.
 */
package cz.pridador.base.lib.order.model.data.commoditymanuals

import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import app.richtext.TextFormat

data class CommodityManualsState(
    val landing: ManualsLanding,
    val searchForm: Form?,
    val searchHint: String?,
    val emptyInfo: EmptyInfo?,
    val commodities: PaginatedList<CommodityManual>?,
    val anonymousSignInText: TextFormat?
)
