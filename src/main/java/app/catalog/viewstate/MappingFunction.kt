/*
 * Packs many small, unrelated functions into one Function1 class: the captured first and second
 * values plus an integer case pick which branch runs against the single argument. Each branch
 * casts its inputs to the types it needs, so a mismatched capture or argument throws
 * ClassCastException when invoked rather than when built. Branches either assemble a flow
 * pipeline, derive a new view state or list of measured events, or perform a side effect on a
 * captured object and return Unit.
 */
package app.catalog.viewstate

import androidx.compose.ui.platform.w0_2
import androidx.lifecycle.w_2
import animation.CancelClickEmitCont
import app.productdetail4.ActionSuspendLambda
import app.amount.AmountChangeRequest
import app.buttons.ButtonRowState
import app.cache.QuadeZoCacheAction
import app.ui.compose2.CartSuspendAction
import app.catalog.localtitle.LocalTitleViewState
import app.catalog.localtitle.SearchClickHandler
import app.checkout.CartActionProvider
import app.common.ComplaintCollector
import app.common.ConfirmItemsState
import app.common.RunState
import app.core.IntentEvent
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import app.coroutines.launchTask
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowProducer
import app.cache.MappedFlow
import app.flow.TransformingFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import app.flow.mapLatestFlow
import kotlin.Function1
import app.handler.HandlerHolder
import app.inbox3.InboxManager
import app.inboxaction.InboxRefreshAction
import app.input.format.MutableStateHolder
import androidx.compose.foundation.layout.ColumnScope
import app.list.ListBuilder
import androidx.compose.ui.layout.Measurable
import app.mvi.EmptyDataHolder
import app.mvi.SuccessResult
import app.catalog.prefs.LocalTitlePrefs
import app.productdetail.ui.PagerScrollJob
import app.proxy.ProxySettings
import app.registry.ItemKey
import app.registry.ItemRegistry
import app.search.SearchService
import androidx.datastore.core.DataStore
import app.text.TextChange
import app.text.TextSnapshot
import app.timing.TimestampContinuation
import app.util.CallbackRunnable
import app.util.attachSuppressed
import app.util.combineWithActions
import app.util.onEachFlow
import app.util.shareFlow
import webnavigation.WebNavigationRouter
import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader
import cz.pridador.base.lib.catalog.model.data.LocalTitleItems
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import density.PixelSize
import java.util.concurrent.CancellationException

/**
 * Runs one of several small functions, chosen by [caseIndex], on the captured [first] and [second] values.
 */
class MappingFunction(
    val first: Any?,
    val caseIndex: Int,
    val second: Any?
) : Function1<Any?, Any> {

    /**
     * caseIndex is fixed per instance, so one instance always runs the same branch; values outside
     * 0 to 15, negatives included, fall through to the else branch.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> MappedFlow(
                p1 as Flow<*>,
                first as CategoryDirectoryViewModel,
                second as SearchService,
                9
            )
            1 -> {
                val itemsWithRange = (first as ListBuilder)
                    .buildChunk(p1 as Int)

                // The index starts at the chunk's start and the offset is the sum of the spans
                // before each item. For start 4 and spans 2, 1, 3 the events are (4,
                // measure(0,2)), (5, measure(2,1)) and (6, measure(3,3)); only the list is
                // returned.
                itemsWithRange.items
                    .fold(
                        initial = Triple(itemsWithRange.start, 0, mutableListOf<IntentEvent>()),
                        operation = { (i, sumItemSize, list), item ->
                            val span = item.span.toInt()
                            Triple(
                                i + 1,
                                sumItemSize + span,
                                list.apply {
                                    add(
                                        IntentEvent(
                                            i,
                                            PixelSize((second as ColumnScope).measure(sumItemSize, span))
                                        )
                                    )
                                })
                        }
                    )
                    .third
            }
            2 -> (first as ColumnScope).run {
                val measurable = second as Measurable
                // The item is measured on its own, so the offset is 0 and the display area covers
                // just its own span.
                val span = (listBuilder as ListBuilder).spanOf(p1 as Int)

                measurable.measureItem(
                    index = p1,
                    offset = 0,
                    size = span,
                    itemScale = measurable.scale,
                    displayArea = measure(0, span)
                )
            }
            // Records the step from the captured snapshot to the incoming one as a single state
            // write.
            3 -> {
                (first as MutableStateHolder).state.value =
                    TextChange(second as TextSnapshot, p1 as TextSnapshot)
                Unit
            }
            // The cart request feeds the producer, the combination starts with no events, and the
            // DataStore action also receives the provider captured in first.
            4 -> combineWithActions(
                FlowProducer(CartSuspendAction(p1 as AmountChangeRequest, first as CartActionProvider, null, 6)),
                emptyArray<IntentEvent>(),
                ActionSuspendLambda(second as DataStore, first, null, 9)
            )
            // The key is removed from activeKeys before the call below runs, so it is no longer
            // listed there when that call sees the holder.
            5 -> (first as CancelClickEmitCont).let { holder ->
                holder.activeKeys.remove(second)
                w0_2(holder, 10, second)
            }
            6 -> CancelClickEmitCont(first as ItemRegistry, p1 as Map<*, *>, second as ItemKey)
            7 -> {
                val inboxManager = first as InboxManager
                val viewModel = second as LocalTitleViewModel
                val events = p1 as Flow<*>
                // Both halves read the same events flow: one runs a per-element action built from
                // the inbox manager and view model, the other is transformed by an inbox refresh
                // action and then shared.
                combineFlows(
                    onEachFlow(events, w_2(inboxManager, viewModel, null, 14)),
                    shareFlow(TransformingFlow(events, InboxRefreshAction(inboxManager, null, 1), 5))
                )
            }
            // Search clicks pass through the view model's handler first, and that result is then
            // mapped together with the search service.
            8 -> {
                val viewModel = first as LocalTitleViewModel
                MappedFlow(
                    TransformingFlow(p1 as Flow<*>, SearchClickHandler(viewModel, null), 5),
                    viewModel,
                    second as SearchService,
                    11
                )
            }
            9 -> MappedFlow(
                p1 as Flow<*>,
                first as LocalTitlePrefs,
                second as LocalTitleViewModel,
                12
            )
            // Items and breadcrumbs always become successes; a null header gives EmptyDataHolder
            // instead of a success that wraps null.
            10 -> (first as LocalTitleItems).let { items ->
                (p1 as LocalTitleViewState).copy(
                    items = SuccessResult(items.adapterData),
                    header = (second as LocalTitleHeader?)?.let { SuccessResult(it) } ?: EmptyDataHolder<Nothing>(),
                    breadcrumbsState = SuccessResult(items.breadcrumbs)
                )
            }
            11 -> mapLatestFlow(
                p1 as Flow<*>,
                QuadeZoCacheAction(first as QuadeZoViewModel, second as ProxySettings, null, 5)
            )
            // Starts the scroll job in the captured scope and returns at once without waiting for
            // it.
            12 -> {
                launchTask(
                    first as CoroutineScope,
                    block = PagerScrollJob(second as ButtonRowState, p1 as Int, null, 3)
                )
                Unit
            }
            13 -> {
                (first as HandlerHolder).let { holder ->
                    holder.handler.removeCallbacks(second as CallbackRunnable)
                }
                Unit
            }
            // The state is updated before the optional continuation resumes with the same value; a
            // null continuation just skips the resume.
            14 -> {
                (first as ConfirmItemsState).update(p1)
                (second as TimestampContinuation?)?.resume(p1)
                Unit
            }
            // The lock makes closeCause and the ShutDown state change together. closeCause becomes
            // the captured cause with the new error attached as suppressed; if cause is null,
            // closeCause is null and the error is dropped.
            15 -> {
                val collector = first as ComplaintCollector
                val cause = second as Throwable?
                val error = p1 as Throwable?
                synchronized(collector.lock) {
                    // A cancellation is not worth keeping next to the original cause.
                    collector.closeCause = cause?.apply {
                        // A null error or a CancellationException leaves the cause as it is.
                        error?.takeIf { it !is CancellationException }
                            ?.let { attachSuppressed(this, it) }
                    }
                    collector.state.updateState(null, RunState.ShutDown)
                }
                Unit
            }
            else -> MappedFlow(
                p1 as Flow<*>,
                first as ProductListViewModel,
                second as WebNavigationRouter,
                14
            )
        }
    }
}
