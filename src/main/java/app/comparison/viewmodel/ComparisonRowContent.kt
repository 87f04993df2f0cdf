/*
 * Picks one of seven behaviors by kind, combining the stored index and captured value with the
 * single invoke argument. Kind 0 adds a lazy-list item per real product of a ComparisonGroup, 1
 * inserts a collection at index, 2 walks Placeables, 3 passes a nullable string at position index
 * + 1, 4 loops count times from index, 5 forwards index and text to a callback, and other kinds
 * return an updated ProductListViewState copy.
 */
package app.comparison.viewmodel

import app.comparison.viewmodel.ComparisonProductItem
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import app.ui.dispatch.FlowMapper
import app.mvi.OneShotEvent
import app.catalog.flow2.ProductListViewState
import l4.m1_2
import androidx.compose.ui.layout.Placeable
import app.sqlite.e_2
import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.r_2
import animation.r0

class ComparisonRowContent : Function1<Any?, Any?> {
    private val kind: Int
    private val captured: Any?
    private val index: Int

    constructor(index: Int, kind: Int, captured: Any?) {
        this.kind = kind
        this.captured = captured
        this.index = index
    }

    /**
     * The two-argument form always yields kind 1, so captured must be the collection to insert.
     */
    constructor(index: Int, captured: Collection<*>) : this(index, 1, captured)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
        0 -> {
            val group = captured as ComparisonGroup
            val lazyListScope = p1 as r_2
            val realProducts = group.realProducts
            val size = realProducts.size
            // Item count comes from realProducts.size; the FlowMapper over the same list is passed
            // in the contentType position of LazyListScope.items, and no key is given.
            val adapter = FlowMapper(realProducts, 8)
            val content = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, ComparisonProductItem(realProducts, index))
            (lazyListScope as LazyListScope).items(size, null, adapter, content)
            Unit
        }
        1 -> {
            val elements = captured as Collection<Any?>
            (p1 as MutableList<Any?>).addAll(
                index = index,
                elements = elements
            )
        }
        2 -> {
            val placeables = captured as ArrayList<Placeable>
            val scope = p1 as m1_2
            var i = 0
            val size = placeables.size
            while (i < size) {
                val placeable = placeables[i]
                val placeableHeight = placeable.b
                // Each placeable gets x 0 and y (index - b) / 2 with integer division, e.g. index
                // 100 and b 40 give 30, and b 41 gives 29.
                m1_2.i(scope, placeable, 0, (index - placeableHeight) / 2)
                i = i + 1
            }
            Unit
        }
        3 -> {
            val value = captured as String?
            val statement = p1 as e_2
            val statementIndex = index + 1
            when {
                value == null -> statement.e0(statementIndex)
                else -> statement.c(statementIndex, value)
            }
            Unit
        }
        4 -> {
            val prefetchScope = p1 as r0
            val snapshot = l3.r_2.e()
            val readObserver = snapshot?.e()
            l3.r_2.l(snapshot, l3.r_2.h(snapshot), readObserver)
            // -1 means no explicit count, prefetch two items
            var count = prefetchScope.a
            // Any other count, including 0, is used as is; e.g. index 5 with count 2 calls b(5)
            // and b(6), and count 0 calls nothing.
            if (count == -1) count = 2
            var offset = 0
            while (offset < count) {
                prefetchScope.b(index + offset)
                offset = offset + 1
            }
            Unit
        }
        5 -> {
            val callback = captured as (Int, String) -> Unit
            val text = p1 as String
            callback.invoke(index, text)
            Unit
        }
        else -> {
            // Reached for kind 6 and up as well as negative kinds; filterCount takes the index,
            // and each call attaches a new OneShotEvent.
            val filterParams = captured as ProductFilterParams
            val viewState = p1 as ProductListViewState
            viewState.copy(
                filterParams = filterParams,
                filterToolbar = viewState.filterToolbar.copy(
                    isFilterEnabled = filterParams.isFilterEnabled,
                    filterCount = index
                ),
                event = OneShotEvent(Unit)
            )
        }
    }
    }
}
