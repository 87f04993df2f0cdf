/*
 * Builds lazy list content, or starts one coroutine, from six captured values kept in the untyped
 * fields first to sixth. invoke casts each field back to the type its branch expects, so kind must
 * match how the fields were filled or a ClassCastException follows. Kind 0 adds a sticky header,
 * two fixed items and one keyed item per compared entry. Kind 1 adds one item per accessory group
 * and a footer. The remaining branch launches a job once and keeps it in shared mutable state.
 */
package app.comparison

import accessories.AccessoriesSingletons
import accessories.AccessoryGroupLambda
import comparison.ComparisonItem
import comparison.ComparisonState
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One-argument lambda whose behaviour is chosen by [kind]:
 * 0 fills the comparison list, 1 fills the accessory groups list,
 * any other value starts the map content once the map view is available.
 */
class ComparisonLazyColumnLambda : (Any?) -> Any? {

    @JvmField val kind: Int
    /**
     * The slots are untyped; the constructor used decides which value lands in which slot.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(
        comparisonGroup: Any?,
        listState: Any?,
        placeholders: Any?,
        viewModel: Any?,
        highlightDiffs: androidx.compose.runtime.State<*>,
        comparedTexts: androidx.compose.runtime.State<*>,
        kind: Int,
    ) {
        // kind comes from the caller; this constructor fills the slots read by kind 0 and by the
        // fallback branch.
        this.kind = kind
        this.first = comparisonGroup
        this.second = listState
        this.third = placeholders
        this.fourth = viewModel
        this.fifth = highlightDiffs
        this.sixth = comparedTexts
    }

    constructor(
        headerGroups: List<*>,
        placeholder2: Function1<*, *>,
        placeholder1: Function1<*, *>,
        ctaPanelVisible: Function1<*, *>,
        itemAnimation: Function1<*, *>,
        showProductPrice: Function1<*, *>,
    ) {
        // Slot order differs from parameter order: the groups go to third and placeholder2 to
        // first, matching the reads in the kind 1 branch.
        kind = 1
        this.third = headerGroups
        this.first = placeholder2
        this.second = placeholder1
        this.fourth = ctaPanelVisible
        this.fifth = itemAnimation
        this.sixth = showProductPrice
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val group = first as ComparisonGroup
                val listState = second as androidx.compose.foundation.lazy.LazyListState
                val placeholders = third as List<*>
                val viewModel = fourth as ComparisonViewModel
                val highlightDiffs = fifth as androidx.compose.runtime.State<*>
                val comparedTexts = sixth as androidx.compose.runtime.State<*>
                val lazyScope = receiver as androidx.compose.foundation.lazy.LazyListScope

                // Items are emitted in a fixed order: the pinned header with the list state, a
                // shared static item, the rows item built from highlightDiffs, then the entries.
                lazyScope.stickyHeader(content = androidx.compose.runtime.internal.composableLambdaInstance(231133512, true, ComparisonHeaderLambda(group, 0, listState)))
                lazyScope.item(null, null, ComparisonSingletons.staticItem)
                lazyScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-715917069, true, ComparisonRowsLambda(placeholders, viewModel, highlightDiffs, 0)))

                // One keyed item per compared entry
                val items = (comparedTexts.value as ComparisonState).items
                // Keys come from ComparisonItem.id and must be unique within the list; each
                // entry's lambda also gets its index and the whole list, and an empty state adds
                // no entries.
                items.forEachIndexed { index, next ->
                    val key = (next as ComparisonItem).id
                    (lazyScope as androidx.compose.foundation.lazy.LazyListScope).q(
                        key,
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(1007799395, true, ComparisonItemLambda(index, next, items, 0))
                    )
                }
            }

            1 -> {
                val groups = third as List<*>
                val placeholder2 = first as Function1<*, *>
                val placeholder1 = second as Function1<*, *>
                val ctaPanelVisible = fourth as Function1<*, *>
                val itemAnimation = fifth as Function1<*, *>
                val showProductPrice = sixth as Function1<*, *>
                val lazyScope = receiver as androidx.compose.foundation.lazy.LazyListScope

                // Items here are unkeyed, so they are identified by position; each section gets
                // its index, the five callbacks and the full group list.
                groups.forEachIndexed { index, next ->
                    val group = next as DetailProductListProductsGroup
                    val section = AccessoryGroupLambda(
                        index, group, placeholder2, placeholder1,
                        ctaPanelVisible, itemAnimation, showProductPrice, groups
                    )
                    lazyScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1808423144, true, section))
                }
                // The footer is added after the groups, even when the list is empty.
                lazyScope.item(null, null, AccessoriesSingletons.footerItem)
            }

            else -> {
                val scope = first as CoroutineScope
                val listeners = second as fk.g1_2
                val composition = third as z2.o_2
                val updaterState = fourth as fk.b0_2
                val job = fifth as androidx.compose.runtime.MutableState<Any?>
                val content = sixth as androidx.compose.runtime.MutableState<*>
                val mapView = receiver as le.h_2

                // Starts the map content only once, while no job has been launched yet
                if (job.value as Job? == null) {
                    // content.value is read only when the job is launched; later changes to it do
                    // not relaunch anything.
                    val value = content.value as Function2<*, *, *>
                    // UNDISPATCHED runs the coroutine on the calling thread up to its first
                    // suspension; storing the job makes later invocations skip this block.
                    job.value = scope.launch(
                        Dispatchers.Main,
                        CoroutineStart.UNDISPATCHED,
                        ba.d_2(mapView, updaterState, composition, listeners, value, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
