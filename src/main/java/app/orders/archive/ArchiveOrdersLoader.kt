/*
 * Turns the states of the latest-orders and search sources into one archive UI state. Errors and
 * loading pass straight through. Once both sources are confirmed, it assembles list items from the
 * orders, the overview actions, a title with a hide-cancelled toggle and optional test-mode info.
 * The toggle prefers the repository's cached setting over the archive form's value, and the newest
 * order's feedback action is fetched from the repository only for the test-mode info.
 */
package app.orders.archive

import app.box2box.Box2BoxRepositoryImpl
import app.deps.Box2BoxDependencies
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.UiMarker
import app.resource.LabelFactory
import app.richtext.RangeFormat
import app.richtext.SingleFormattedTextResource
import app.texts.Box2BoxTexts
import cz.pridador.base.api.order.api.model.data.ArchiveTitle
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxTestInfo
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.text.format.model.data.Desc

/**
 * Combines the latest orders and the searched orders into the archive list,
 * together with the feedback action of the latest order.
 */
class ArchiveOrdersLoader(
    private val overview: Box2BoxOrdersOverview,
    private val deps: Box2BoxDependencies,
) {

    /**
     * Builds the archive list items once both sources are loaded.
     */
    suspend operator fun invoke(
        latestFlow: UiMarker,
        searchSectionFlow: UiMarker,
        isTestMode: Boolean
    ): UiMarker {
        // Picks the first value named hideCancelledOrders that is a BooleanValue, and is null when
        // the archive form has none, which leaves both the label and the form default unset.
        val orderStatusIncludeFilterValue =
            overview.archiveOrdersAction.form.values
                .filter { it.name.contentEquals("hideCancelledOrders") }
                .filterIsInstance<Value.BooleanValue>().firstOrNull()

        // Branch order sets precedence: a latest-orders error beats a search error, and any error
        // beats loading, so latest loading plus a search error yields the search error. Any other
        // mix, such as one confirmed source and one in none of these states, throws
        // IllegalStateException.
        return when {
            latestFlow is ErrorState2 -> ErrorState2(latestFlow.throwable)
            searchSectionFlow is ErrorState2 -> ErrorState2(searchSectionFlow.throwable)
            latestFlow is LoadingStateMarker || searchSectionFlow is LoadingStateMarker -> LoadingStateMarker
            latestFlow is ConfirmIntent && searchSectionFlow is ConfirmIntent -> {
                val latestOrders = latestFlow.items as List<Box2BoxListOrder>

                // Uses the newest latest order's detail form and falls back to the first searched
                // order; it is null when both lists are empty or the chosen order has no detail
                // action.
                val latestOrder = (latestOrders.firstOrNull())?.orderDetailAction?.form ?: run {
                    ((searchSectionFlow.items as PaginatedList<Box2BoxListOrder>).values.firstOrNull())?.orderDetailAction?.form
                }

                // The detail request runs only when a form was found; otherwise the feedback
                // action stays null.
                val latestFeedbackAction =
                    latestOrder?.let { (deps.service as Box2BoxRepositoryImpl).getDetail(it).feedbackAction }

                val searchedOrders = searchSectionFlow.items as PaginatedList<Box2BoxListOrder>

                val launchNewOrder = overview.startOrderAction

                val archiveTitleText = Box2BoxTexts.parcelHistory
                // The title label appears only when the filter value exists and is enabled.
                val label = orderStatusIncludeFilterValue
                    ?.takeIf { it.isEnabled }
                    ?.label
                    ?.let(LabelFactory::create)

                val box2BoxService = deps.formTransform.service as Box2BoxRepositoryImpl
                val hideCanceledToggleCached =
                    (box2BoxService.settingsState.value as Box2BoxSettings).hideCancelledOrders

                // The cached setting wins, then the form's value, then false; for example, cached
                // null and form true gives true.
                val hideCanceledToggle = hideCanceledToggleCached ?: orderStatusIncludeFilterValue?.value ?: false

                val archiveTitle: ArchiveTitle = ArchiveTitle(archiveTitleText, label, hideCanceledToggle)

                val searchForm: Form = overview.searchOrdersAction.form
                val archiveForm: Form = overview.archiveOrdersAction.form

                // Test info is built only when isTestMode is true; otherwise null is passed.
                val content = Box2BoxListItems(
                    latestOrders,
                    searchedOrders,
                    launchNewOrder,
                    archiveTitle,
                    searchForm,
                    archiveForm,
                    Unit.takeIf { isTestMode }?.let {
                        val testModeTitle = Box2BoxTexts.testMode
                        val testModeText = Desc.FormattedText(
                            SingleFormattedTextResource(
                                Box2BoxTexts.testModeNotice,
                                emptyArray<RangeFormat>().toList(),
                                4
                            )
                        )
                        // The action list may hold null when no feedback action was found.
                        Box2BoxTestInfo(
                            testModeTitle,
                            testModeText,
                            listOf(latestFeedbackAction)
                        )
                    }
                )
                ConfirmIntent(content)
            }

            else -> error("Unexpected state")
        }
    }
}
