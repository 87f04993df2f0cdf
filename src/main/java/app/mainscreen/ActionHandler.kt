/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor fixes an
 * index and a captured value, and each invoke casts that value and the argument to the types the
 * chosen branch expects, then runs that branch. The branches cover a view margin offset, bottom
 * navigation selection, lazy list drag scrolling, top app bar height, link listeners, disposable
 * effects, reducers for listing, section and product list states, serializer setup and recomposer
 * shutdown. A wrong pairing of index and argument type fails with a ClassCastException at the
 * first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.mainscreen

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.runtime.Recomposer
import callbacks.BooleanCallbacks
import com.google.android.material.bottomnavigation.BottomNavigationView
import completion.CompletionCallback
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoStateLoader
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyIntent
import app.common.util.ErrorHandler
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.cache.KeyedItemList
import listingstate.ListingState
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.catalog.flow2.ProductListViewState
import app.action.flow.MergedContentResult
import sectionstate.SectionState
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.resume

/**
 * The index chooses the branch and objectMain is the value that branch reads. Neither is checked
 * when the object is built, so a mismatch only shows up when invoke runs.
 */
class ActionHandler(
    val index: Int,
    val objectMain: Any?,
) : (Any?) -> Any? {
    /**
     * Returns the branch's own value. Branches that only cause side effects return Unit, and the
     * bottom bar and semantics branches return false.
     */
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> {
                val activity = objectMain as MainActivity
                val offset = p1 as Int
                val rootView = activity.rootLayout
                val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
                // A positive offset pulls the root layout up by that many pixels, so an offset of
                // 48 sets topMargin to -48. Assigning layoutParams again on the next line makes
                // the view apply the changed margin.
                params.topMargin = -offset
                rootView.layoutParams = params
                Unit
            }
            // Runs the captured no-argument function and passes its result through; the argument
            // is ignored.
            1 -> {
                (objectMain as () -> Any?).invoke()
            }
            2 -> {
                val fragment = objectMain as BottomBarFragment
                val menuItem = p1 as MenuItem
                // The menu item is selected and the router view model is told before any
                // navigation, so the router also hears of selections that only open a bottom
                // sheet.
                fragment.selectMenuItem(menuItem)
                fragment.routerProxyViewModel.dispatch(RouterProxyIntent.OnBottomBarItemSelected)
                // first throws NoSuchElementException if none of the fragment's items shares the
                // menu item's id.
                when (val item = fragment.items().first { it.itemId == menuItem.itemId }) {
                    is BottomBarItem.Regular -> {
                        // An open bottom sheet is hidden before moving to a regular destination.
                        fragment.setBottomSheetShown(false)
                        fragment.navigateTo(item)
                    }
                    is BottomBarItem.BottomSheet -> fragment.showBottomSheet(item)
                }
                // False is returned for both item kinds; the item was already marked through
                // selectMenuItem above.
                false
            }
            3 -> {
                // Only checks that the argument is an Int, throwing ClassCastException otherwise,
                // then returns the captured value unchanged.
                p1 as Int
                objectMain
            }
            4 -> {
                // No caller builds index 4. It would call (objectMain as gg1.h_2).d(p1 as Int), but gg1 (a Compose lazy-layout package) is missing, so it does nothing.
                Unit
            }
            5 -> {
                // Scroll callback: consumes the drag delta against the pending scroll of the lazy layout state
                val state = objectMain as androidx.compose.foundation.lazy.LazyListState
                // The sign is flipped here and flipped back on return, so the scroll work runs in
                // the state's direction while the caller gets the consumed amount in its own
                // direction.
                var delta = -(p1 as Float)
                // At the end of the content in the drag direction nothing is consumed and 0 is
                // returned, for example for a negative delta when canScrollForward is false.
                if (delta < 0f && !state.canScrollForward || delta > 0f && !state.canScrollBackward) {
                    delta = 0f
                } else {
                    // A pending amount above half a pixel means an earlier drag was not consumed,
                    // and this is treated as an illegal state.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        androidx.compose.foundation.internal.throwIllegalStateException("entered drag with non-zero pending scroll")
                    }
                    state.scrollToBeConsumed += delta
                    // Amounts of half a pixel or less stay pending, so small deltas add up across
                    // calls before any layout shift is applied.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val pending = state.scrollToBeConsumed
                        // Only whole pixels are shifted; a pending 2.6 rounds to 3.
                        val intDelta = pending.roundToInt()
                        // Tries to shift the last measured layout without measuring again. A null
                        // result means the shift cannot be done that way.
                        var scrolled: androidx.compose.foundation.lazy.LazyListMeasureResult? = (state.layoutInfoState.value as androidx.compose.foundation.lazy.LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(intDelta, !state.hasLookaheadOccurred)
                        if (scrolled != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                // Both the main and the approach layouts must shift. If the
                                // approach copy fails, the main result is dropped too, so a
                                // remeasure happens instead.
                                val approachScrolled = approach.copyWithScrollDeltaWithoutRemeasure(intDelta, true)
                                if (approachScrolled != null) {
                                    state.approachLayoutInfo = approachScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            // Prefetch is told the difference between the amount pending before
                            // the scroll and whatever is still pending afterwards.
                            state.applyMeasureResult(scrolled, state.hasLookaheadOccurred, true)
                            state.placementScopeInvalidator.invalidateScope()
                            state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, scrolled)
                        } else {
                            // When no shortcut is possible, a full remeasure is requested, but
                            // only if a remeasurement object exists.
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, state.layoutInfo)
                        }
                    }
                    // A leftover above half a pixel was not scrolled, so it is taken off the
                    // consumed delta and cleared. For example, a delta of 10 with 4 left over
                    // reports 6 before the final sign flip.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0f
                    }
                }
                -delta
            }
            6 -> {
                val state = objectMain as androidx.compose.material3.TopAppBarState
                // The low 32 bits of the packed IntSize hold the height. The limit is set to
                // -(height - heightOffset), so a height of 120 with an offset of -20 gives -140.
                state.heightOffsetLimit = -(((p1 as androidx.compose.ui.unit.IntSize).packedValue and 0xffffffffL).toInt() - state.heightOffset)
                Unit
            }
            7 -> {
                val owner = objectMain as androidx.compose.material3.SingleRowTopAppBarOverrideScope
                val delta = p1 as Float
                // The !! throws NullPointerException if the scope has no scroll behavior. The
                // delta is added to the current offset as it is.
                val state = owner.scrollBehavior!!.state
                state.heightOffset = (state.heightOffset + delta)
                Unit
            }
            8 -> {
                val listener = objectMain as androidx.compose.ui.text.LinkInteractionListener
                var range = p1 as androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.AnnotatedString.Annotation>
                val annotation = range.item as androidx.compose.ui.text.AnnotatedString.Annotation
                // Only link annotations with no listener of their own get the captured one; links
                // that already have a listener keep it.
                if (annotation is androidx.compose.ui.text.LinkAnnotation.Url && annotation.linkInteractionListener == null) {
                    range.copy(item = annotation.copy(linkInteractionListener = listener))
                } else {
                    if (annotation is androidx.compose.ui.text.LinkAnnotation.Clickable && annotation.linkInteractionListener == null) {
                        // Clickable links are handled the same way. Any other annotation range is
                        // returned unchanged.
                        range = range.copy(item = annotation.copy(linkInteractionListener = listener))
                    }
                    range
                }
            }
            9 -> {
                // Runs onTrue or onFalse according to the flag and returns that callback's result.
                val callbacks = objectMain as BooleanCallbacks
                (if (p1 as Boolean) callbacks.onTrue else callbacks.onFalse).invoke()
            }
            10 -> {
                val node = objectMain as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent
                p1 as androidx.compose.runtime.DisposableEffectScope
                // On dispose the cached content is cleared, so the cached item no longer holds its
                // composable.
                p1.onDispose { node._content = null }
            }
            11 -> {
                val node = objectMain as androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
                p1 as androidx.compose.runtime.DisposableEffectScope
                // Disposal of the effect is passed on to the pinnable item.
                p1.onDispose { node.onDisposed() }
            }
            12 -> {
                // With no registry every value counts as saveable. With a registry, a null
                // argument throws at the !!.
                val predicate = objectMain as androidx.compose.runtime.saveable.SaveableStateRegistry?
                if (predicate != null) predicate.canBeSaved(p1!!) else true
            }
            13 -> {
                val data = objectMain as KeyedItemList<*>
                val state = p1 as ListingState
                // Stores the loaded list as successful content and resets nextPage to
                // PrilaNorEmpty; every other field of the listing state is kept.
                state.copy(content = SuccessResult(data), nextPage = PrilaNorEmpty)
            }
            14 -> {
                val navigationView: View = objectMain as BottomNavigationView
                val height = p1 as Int
                // Subtracts the bar's current height and clamps at zero: 200 with a 56 pixel bar
                // gives 144, and 40 gives 0.
                max(height - navigationView.height, 0)
            }
            15 -> {
                val receiver = objectMain as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Applies the parent node's semantics to the receiver as a side effect; the branch
                // always returns false.
                with((p1 as androidx.compose.ui.node.TraversableNode) as ParentSemanticsNode) { receiver.obtainSemantics() }
                false
            }
            16 -> {
                val viewModel = objectMain as QuadeZoViewModel
                val receiver = p1 as kotlinx.coroutines.flow.Flow<Any?>
                // Each new upstream value cancels the loader still running for the previous one,
                // as transformLatest does. The loader is given the view model.
                receiver.transformLatest(QuadeZoStateLoader(viewModel, null))
            }
            17 -> {
                val error = objectMain as Throwable
                (p1 as SectionState).copy(content = ErrorResult(ErrorHandler.fromThrowable(error)))
            }
            18 -> {
                val serializer = objectMain as kotlinx.serialization.internal.ObjectSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Copies the object serializer's annotations into the descriptor being built.
                builder.annotations = serializer._annotations
                Unit
            }
            19 -> {
                (objectMain as androidx.compose.runtime.CompositionImpl).recordReadOf(p1!!)
                Unit
            }
            20 -> {
                val recomposer = objectMain as Recomposer
                val cause = p1 as Throwable?
                val cancellation = kotlinx.coroutines.CancellationException("Recomposer effect job completed", cause)
                // The continuation is only captured while the lock is held and is resumed after
                // the synchronized block ends, so resumed work never runs while stateLock is held.
                var continuationToResume: kotlinx.coroutines.CancellableContinuation<Unit>? = null
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    // If a job is still running the state moves to ShuttingDown and the job is
                    // cancelled, unless the recomposer is already closed, in which case pending
                    // work is resumed so it can finish; without one, the cancellation is recorded
                    // and the state goes straight to ShutDown.
                    if (job != null) {
                        recomposer._state.value = Recomposer.State.ShuttingDown
                        if (!recomposer.isClosed) {
                            job.cancel(cancellation)
                        } else if (recomposer.workContinuation != null) {
                            continuationToResume = recomposer.workContinuation
                        }
                        recomposer.workContinuation = null
                        // The completion callback receives the original cause, not the wrapping
                        // cancellation.
                        job.invokeOnCompletion(CompletionCallback(recomposer, 15, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer._state.value = Recomposer.State.ShutDown
                    }
                }
                continuationToResume?.resume(Unit)
                Unit
            }
            21 -> {
                val consumer = objectMain as androidx.collection.MutableScatterSet<Any>
                if (p1 is androidx.compose.runtime.snapshots.StateObjectImpl) {
                    // State objects are told of the read before the value goes into the set. The
                    // !! on the next line throws on null.
                    p1.recordReadIn(androidx.compose.runtime.snapshots.ReaderKind(4))
                }
                consumer.add(p1!!)
                Unit
            }
            else -> {
                // Every index not matched above, whether negative or above 21, lands here and
                // merges a content result into the product list view state.
                val update = objectMain as MergedContentResult
                val state = p1 as ProductListViewState
                val filterToolbar = state.filterToolbar
                val products = update.products
                val subcategories = update.subcategories
                // A PrilaNorEmpty product result is treated as loading.
                val isLoading = products is PrilaNorEmpty
                val productsState: DataHolder<*> = when (products) {
                    is PrilaNorEmpty -> PrilaNorEmpty
                    is EmptyDataHolder<*> -> EmptyDataHolder<Nothing>()
                    is ErrorResult -> ErrorResult(products.error)
                    is SuccessResult<*> -> {
                        val data = products.data
                        // A non-empty product list is a success. An empty one becomes
                        // EmptyDataHolder once subcategories are no longer PrilaNorEmpty, and
                        // stays PrilaNorEmpty while they still are.
                        if ((data as ProductList).products.isNotEmpty()) {
                            SuccessResult(data)
                        } else if (subcategories !is PrilaNorEmpty) {
                            EmptyDataHolder<Nothing>()
                        } else {
                            PrilaNorEmpty
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val toolbar = if (isLoading) {
                    // While loading, the total is cleared to null but the toolbar stays visible.
                    filterToolbar.copy(totalProducts = null, visible = true)
                } else if (products is SuccessResult<*>) {
                    val list = products.data as ProductList
                    filterToolbar.copy(
                        totalProducts = list.total,
                        totalUnfilteredProducts = list.totalUnfiltered,
                        filterStatus = if (filterToolbar.isFiltered == false && list.products.isEmpty()) {
                            FilterToolbar.ParamStatus.DISABLED
                        } else {
                            filterToolbar.filterStatus
                        },
                        visible = true,
                    )
                } else {
                    // Empty and error results only make the toolbar visible and keep the existing
                    // totals.
                    filterToolbar.copy(visible = true)
                }
                // Search results never get breadcrumbs.
                val breadcrumbs: DataHolder<*> = if (state.productListParams is ProductListParams.Search) {
                    EmptyDataHolder<Nothing>()
                } else {
                    when (products) {
                        is SuccessResult<*> -> {
                            val list = products.data as ProductList
                            // A success with no breadcrumbs becomes an ErrorResult with no error
                            // given, not an empty state.
                            if (list.breadcrumbs.isNotEmpty()) SuccessResult(list.breadcrumbs) else ErrorResult()
                        }
                        is PrilaNorEmpty -> PrilaNorEmpty
                        is ErrorResult -> ErrorResult(products.error)
                        is EmptyDataHolder<*> -> EmptyDataHolder<Nothing>()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Subcategories, categories and params are taken from the update unchanged, and
                // the casts throw if the update holds other types. Inside price killers, only the
                // list is replaced.
                state.copy(
                    subcategoriesState = subcategories as DataHolder<*>,
                    productListState = productsState,
                    categoryState = update.categoryList as DataHolder<*>,
                    paramsState = update.params as DataHolder<*>,
                    priceKillers = state.priceKillers.copy(priceKillers = update.priceKillers),
                    breadcrumbsState = breadcrumbs,
                    filterToolbar = toolbar,
                    sorts = update.sorts as List<cz.pridador.base.api.catalog.api.model.data.CategorySort>,
                )
            }
        }
}
