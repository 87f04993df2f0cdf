/*
 * Builds the manuals landing state from up to two repository requests, each launched as a child
 * coroutine of the caller's scope and then awaited. A request runs only when the landing has the
 * matching section; without it, the related state fields stay null. When the landing has a sign-in
 * action, it becomes a linked text followed by OrderTexts.andGet.
 */
package app.manuals

import app.commodity.manuals.CommodityManualsRepository
import app.orders.texts.OrderTexts
import app.resource.TextStringResource
import app.richtext.SingleFormattedTextResource
import app.richtext.TextNavigationReferenceFormat
import app.richtext.UnderlineFormat
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.lib.order.model.data.commoditymanuals.ManualsLanding
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import navigation.reference.ActionNavReference

/**
 * Loads the purchased commodities and the search form concurrently and builds the landing state.
 */
internal suspend fun CoroutineScope.loadManualsState(
    manualsLanding: ManualsLanding,
    repository: CommodityManualsRepository
): CommodityManualsState {
    // Both async calls start before either await, so the two requests overlap; await rethrows a
    // failed request's exception.
    val resolvedDataDeferred = manualsLanding.purchasedCommodities?.let {
        async { repository.getPurchasedCommodities(it.form) }
    }
    val resolvedSearchFormDeferred = manualsLanding.searchForm?.let {
        async { repository.getManualsSearchForm(it.form) }
    }
    val resolvedPurchasedCommodities = resolvedDataDeferred?.await()
    val resolvedSearchForm = resolvedSearchFormDeferred?.await()
    // Takes the label of the first TextValue named "searchTerm". For example, values [TextValue
    // searchTerm "drill"] give "drill". The result is null if there is no form or no such value.
    val initialSearchTerm =
        resolvedSearchForm?.values?.filter { it.name == "searchTerm" }?.filterIsInstance<Value.TextValue>()?.firstOrNull()?.label

    return CommodityManualsState(
        manualsLanding,
        resolvedSearchForm,
        initialSearchTerm,
        resolvedPurchasedCommodities?.emptyInfo,
        resolvedPurchasedCommodities?.commodities,
        manualsLanding.onSignInActionClick?.let {
            // The action name (empty if null) is underlined and linked to the action through
            // ActionNavReference.
            SingleFormattedTextResource(
                TextStringResource(it.name.orEmpty()),
                listOf(UnderlineFormat(),
                TextNavigationReferenceFormat(ActionNavReference(it), 0, -1))
            ).plus(
                SingleFormattedTextResource(OrderTexts.andGet)
            )
        }
    )
}
