/*
 * Holds the bodies of four unrelated lambdas in one Function1 class. The int kind decides which
 * body invoke runs and how the four captured values and the boolean are cast. Kind 0 fills a lazy
 * list with the services header, one row per service group, and a footer. Kind 1 sets scale, alpha
 * and transform origin on a graphics layer. Kind 2 sets two shared flags and reports a finished
 * navigation transition. Any other kind fills the complaint list from search or list state. The
 * argument o must have the type the chosen branch casts it to, or invoke throws
 * ClassCastException.
 */
package app.crosssell.ui

import animation.TransitionHolder
import valrotec.ValroTecRenderer
import completion.TransitionCallback
import app.complaint.ui.ComplaintComposables
import app.complaint.ui.ComplaintItemsLazyItem
import app.complaint.ui.ComplaintListClickHandler
import app.complaint.ui.ComplaintListItem
import complaintlist.ComplaintListIntentDispatcher
import compose.ComposeLambda
import content.ComposeContentLambda
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import cz.pridador.base.lib.order.complaint.model.list.data.SearchResults
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import graphics.LayerScope
import graphics.TransformOriginHolder
import app.ui.compose6.IndexedItemLambda
import itemlambdas.SearchHeaderContent
import kotlin.jvm.internal.Ref
import app.catalog.ui.ComposeLambdaWrapper
import layout.InnerPadding
import app.ui4.LazyItemScopeKt
import androidx.compose.foundation.lazy.LazyListScope
import lazy.LazyListContentScope
import app.ui.compose3.ListItemContent
import app.flow12.ServiceStateMapper
import app.mvi.DataHolder
import app.navigation.compose.OrderComposables
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import navigator.EntryNavigator
import navstack.StackEntry
import runtime.DerivedValueState
import runtime.ValueState
import shared.ItemKeyAdapter
import widgets.ListEntryLambda
import widgets.RowsContentLambda

/**
 * Lambda body shared by several composables; [kind] selects which one runs.
 */
class ServicesLazyContent(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val expanded: Boolean,
) : Function1<Any?, Unit> {

    /**
     * The parameter order differs from the stored order: onServiceClick goes to captured3, padding
     * to captured4, and expanded to the flag field.
     */
    constructor(items: AdditionalServicesItems, onServiceInfoClick: Function1<*, *>, expanded: Boolean, onServiceClick: Function2<*, *, *>, padding: InnerPadding) :
        this(0, items, onServiceInfoClick, onServiceClick, padding, expanded)

    /**
     * This is kind 2. All other kinds are built through the primary constructor with their values
     * in stored order.
     */
    constructor(firstFlag: Ref.BooleanRef, secondFlag: Ref.BooleanRef, navigator: EntryNavigator, expanded: Boolean, callback: TransitionCallback) :
        this(2, firstFlag, secondFlag, navigator, callback, expanded)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val items = captured1 as AdditionalServicesItems
                val onServiceInfoClick = captured2 as Function1<*, *>
                val onServiceClick = captured3 as Function2<*, *, *>
                val padding = captured4 as InnerPadding
                // The header item has the fixed key header, so it keeps its identity when the
                // groups change.
                val scope = o as LazyListContentScope
                val header = ComposeContentLambda(17, items)
                LazyItemScopeKt.item(scope, "header", null, ComposeLambda(header, true, 636619257), 2)
                val availableServices = items.services.availableServices
                // When availableServices is null, no group rows are added and the list holds only
                // the header and the footer.
                if (availableServices != null) {
                    val groups = availableServices.groups
                    val keyFactory = ServiceStateMapper(19)
                    val contentTypeFactory = ServiceStateMapper(20)
                    val size = groups.size
                    // Keys and content types are both derived per index from groups. Lazy lists
                    // require unique keys, so the key mapper must give distinct groups distinct
                    // keys.
                    val keys = ItemKeyAdapter(keyFactory, 8, groups)
                    val contentTypes = ItemKeyAdapter(contentTypeFactory, 9, groups)
                    val groupContent = ServiceGroupListContent(groups, onServiceInfoClick, expanded, onServiceClick)
                    val itemContent = ComposeLambda(groupContent, true, 802480018)
                    (scope as LazyListScope).items(size, keys, contentTypes, itemContent)
                }
                // The footer is added after every group row and receives the padding.
                val footer = ValroTecRenderer(padding, 3)
                LazyItemScopeKt.item(scope, null, null, ComposeLambda(footer, true, 1527775792), 3)
            }
            1 -> {
                val visible = (captured1 as TransitionHolder).visibleState
                val transformOrigin = captured2 as DerivedValueState
                val scale = captured3 as ValueState
                val alpha = captured4 as ValueState
                val layer = o as LayerScope
                // Scale X and Y follow one rule. When expanded is false, the animated scale value
                // is used. When it is true, the scale is 1.0 while visible and 0.8 while hidden,
                // so expanded with visible false gives 0.8.
                var scaleValue = 0.8F
                var alphaValue = 1.0F
                layer.setScaleX(if (!expanded) (scale.value as Number).toFloat() else if (visible.value as Boolean) 1.0F else 0.8F)
                if (!expanded) {
                    scaleValue = (scale.value as Number).toFloat()
                } else if (visible.value as Boolean) {
                    scaleValue = 1.0F
                }
                layer.setScaleY(scaleValue)
                // Alpha follows the same pattern: the animated alpha when not expanded, and
                // otherwise 1.0 when visible and 0.0 when hidden. A hidden expanded layer is
                // therefore fully transparent at scale 0.8.
                if (!expanded) {
                    alphaValue = (alpha.value as Number).toFloat()
                } else if (!(visible.value as Boolean)) {
                    alphaValue = 0.0F
                }
                layer.setAlpha(alphaValue)
                // The transform origin is read from the derived state on every run, so scaling
                // pivots around its current value.
                layer.setTransformOrigin((transformOrigin.value as TransformOriginHolder).packedValue)
            }
            2 -> {
                val firstFlag = captured1 as Ref.BooleanRef
                val secondFlag = captured2 as Ref.BooleanRef
                val navigator = captured3 as EntryNavigator
                val callback = captured4 as TransitionCallback
                val entry = o as StackEntry
                // Both flags are set before the navigator call, so any code sharing these refs
                // already sees true during onTransitionComplete.
                firstFlag.element = true
                secondFlag.element = true
                navigator.onTransitionComplete(entry, expanded, callback)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, and expanded acts as the search-mode
                // switch.
                val skeletonItem = ComplaintComposables.skeletonItem
                val query = captured1 as String
                val searchState = captured2 as DataHolder<*>
                val listState = captured3 as DataHolder<*>
                val viewModel = captured4 as ComplaintListViewModel
                val scope = o as LazyListContentScope
                val searchHeader = SearchHeaderContent(listState, query, viewModel, 28)
                // The search header is always the first item, whether or not search mode is on.
                LazyItemScopeKt.item(scope, null, null, ComposeLambda(searchHeader, true, -718359795), 3)
                // The counter is shared, but at most one skeleton loop runs per call, so each loop
                // starts from zero.
                var i = 0
                // Search output replaces the regular list only when search is on and the query is
                // non-empty. An empty query shows the regular list even in search mode.
                if (expanded && query.length > 0) {
                    // Only five skeleton rows follow the header while loading. A search state that
                    // is neither loading nor success adds nothing after the header.
                    if (searchState is PrilaNorEmpty) {
                        // Placeholder rows while the search is loading
                        while (i < 5) {
                            LazyItemScopeKt.item(scope, null, null, skeletonItem, 3)
                            i++
                        }
                    } else if (searchState is SuccessResult) {
                        val results = searchState.data as SearchResults
                        // The handlers are created anew on each invocation, and all of them
                        // dispatch to the same view model.
                        val onItemClick = ComplaintListIntentDispatcher(viewModel, 27)
                        val onItemAction = ComplaintListIntentDispatcher(viewModel, 28)
                        val onItemSecondaryAction = ComplaintListIntentDispatcher(viewModel, 29)
                        val onSummaryClick = ComplaintListClickHandler(viewModel, 0)
                        val onHeaderClick = ComplaintListClickHandler(viewModel, 1)
                        val onItemExtraAction = ComplaintListIntentDispatcher(viewModel, 17)
                        val headerContent = ComposeLambdaWrapper(results, 29, onHeaderClick)
                        LazyItemScopeKt.item(scope, null, null, ComposeLambda(headerContent, true, 950118161), 3)
                        val summaryContent = ComplaintListItem(results, 0, onSummaryClick)
                        LazyItemScopeKt.item(scope, null, null, ComposeLambda(summaryContent, true, 75848570), 3)
                        val activeComplaints: List<ActiveComplaint> = results.activeComplaints
                        val size = activeComplaints.size
                        val keys = IndexedItemLambda(activeComplaints, 26)
                        val rowContent = ListItemContent(activeComplaints, onItemClick, onItemAction, onItemSecondaryAction, onItemExtraAction, 7)
                        // items gets null as its key argument, so these rows have no explicit key
                        // and are tracked by position; the IndexedItemLambda fills the
                        // content-type argument.
                        val itemContent = ComposeLambda(rowContent, true, 802480018)
                        (scope as LazyListScope).items(size, null, keys, itemContent)
                    }
                } else if (listState is PrilaNorEmpty) {
                    // Placeholder headers and rows while the list is loading
                    LazyItemScopeKt.item(scope, null, null, ComplaintComposables.skeletonHeader, 3)
                    // The subheader skeleton follows the header skeleton, and then come the same
                    // five row skeletons as in search mode.
                    LazyItemScopeKt.item(scope, null, null, ComplaintComposables.skeletonSubheader, 3)
                    while (i < 5) {
                        LazyItemScopeKt.item(scope, null, null, skeletonItem, 3)
                        i++
                    }
                } else if (listState is SuccessResult) {
                    // A loaded list has, in order: header, subheader, active rows, archive header,
                    // archive rows, and an optional loading row at the end.
                    val complaints = listState.data as ComplaintsItems
                    val onHeaderAction = ComplaintListIntentDispatcher(viewModel, 18)
                    val onComplaintClick = ComplaintListIntentDispatcher(viewModel, 19)
                    val onItemAction = ComplaintListIntentDispatcher(viewModel, 20)
                    val onItemSecondaryAction = ComplaintListIntentDispatcher(viewModel, 23)
                    val onItemExtraAction = ComplaintListIntentDispatcher(viewModel, 24)
                    val onArchiveHeaderAction = ComplaintListIntentDispatcher(viewModel, 25)
                    val onActiveComplaintAction = ComplaintListIntentDispatcher(viewModel, 26)
                    val headerContent = ComplaintItemsLazyItem(complaints, onHeaderAction, 0)
                    LazyItemScopeKt.item(scope, null, null, ComposeLambda(headerContent, true, 969042212), 3)
                    // The header and subheader get the same content class and onHeaderAction; they
                    // differ only in the final argument.
                    val subheaderContent = ComplaintItemsLazyItem(complaints, onHeaderAction, 1)
                    LazyItemScopeKt.item(scope, null, null, ComposeLambda(subheaderContent, true, -1520275891), 3)
                    val activeComplaints: List<ActiveComplaint> = complaints.activeComplaints
                    val size = activeComplaints.size
                    val activeKeys = IndexedItemLambda(activeComplaints, 24)
                    val rowContent = RowsContentLambda(activeComplaints, onActiveComplaintAction, onComplaintClick, onItemAction, onItemSecondaryAction, onItemExtraAction, 3)
                    val itemContent = ComposeLambda(rowContent, true, 802480018)
                    val host = scope as LazyListScope
                    // Active rows are passed the same way as in search mode: no key, with the
                    // lambda as content type.
                    host.items(size, null, activeKeys, itemContent)
                    val archiveHeaderContent = ComposeLambdaWrapper(complaints, 28, onArchiveHeaderAction)
                    LazyItemScopeKt.item(scope, null, null, ComposeLambda(archiveHeaderContent, true, -2005221140), 3)
                    val archiveComplaints: List<ArchiveComplaint> = complaints.archiveComplaints
                    val archiveSize = archiveComplaints.size
                    val archiveKeys = IndexedItemLambda(archiveComplaints, 25)
                    // onComplaintClick is shared by active and archive rows, while
                    // onArchiveHeaderAction goes only to the archive header.
                    val archiveRowContent = ListEntryLambda(archiveComplaints, 17, onComplaintClick)
                    host.items(archiveSize, null, archiveKeys, ComposeLambda(archiveRowContent, true, 802480018))
                    // The loading row dispatches OnBottomReached once each time it enters
                    // composition, that is when the list is scrolled to its bottom.
                    if (complaints.hasNextArchiveComplaints) {
                        LazyItemScopeKt.item(scope, null, null, OrderComposables.loadMoreItem { viewModel.dispatch(ComplaintListIntent.OnBottomReached) }, 3)
                    }
                }
            }
        }
    }
}
