/*
 * Defers one of several flow pipelines until collect by storing an upstream, two operands and a
 * kind tag in four untyped fields. The upstream field depends on the constructor. The two
 * Flow-first constructors put the upstream in b, while the f0_2 and SourceFlow constructors put it
 * in d and move the first operand to b. collect casts the fields back according to the kind, so a
 * kind that does not match the constructor's layout fails with ClassCastException only when
 * collection starts. The three-argument constructors fix their kind; the four-argument ones take
 * it from the caller.
 */
package af1

import announcements.AnnouncementRepository
import catalogstate.CatalogStateMapper
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchViewModel
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import dispatch.ActionDispatcher
import formatting.ValueFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import listing.ListingMapper
import navigation.Navigator
import screen.ScreenModel
import screen.ScreenPresenter
import searchstate.SearchStateMapper
import sourceflow.SourceFlow

class m1_2 : Flow<Any?> {

    /**
     * Selects the branch in collect: 0, 1 or 10 from the three-argument constructors, any caller
     * value from the four-argument ones.
     */
    @JvmField
    val a: Int

    @JvmField
    val d: Any?

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    constructor(upstream: Flow<Any?>, first: Any?, second: Any?, kind: Int) {
        a = kind
        b = upstream
        d = first
        c = second
    }

    /**
     * Source goes in d and first in b, the reverse of the constructor above; kinds 11 and 13 rely
     * on this layout by reading d as f0_2.
     */
    constructor(source: f0_2, first: Any?, second: Any?, kind: Int) {
        a = kind
        d = source
        b = first
        c = second
    }

    /**
     * Two-flow form read only by kind 1: b and d hold the flows and c the three-argument
     * transform.
     */
    constructor(first: Flow<Any?>, second: Flow<Any?>, transform: Function3<*, *, *, *>) {
        a = 1
        b = first
        d = second
        c = transform
    }

    /**
     * Only kind 10 reads this layout: d as the SourceFlow, b as the mapper and c as the label.
     */
    constructor(source: SourceFlow, mapper: kotlin.Function1<Any?, Any?>, label: String) {
        a = 10
        d = source
        b = mapper
        c = label
    }

    /**
     * Seed-and-fold form for kind 0: d is the initial value, b the upstream and c the fold
     * operation.
     */
    constructor(initial: Any?, upstream: Flow<Any?>, operation: Function3<*, *, *, *>) {
        a = 0
        d = initial
        b = upstream
        c = operation
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (a) {
            0 -> {
                // The initial value is emitted first, then every accumulated value.
                val accumulator = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // The accumulator starts at the seed and is handed to g_2 along with the
                // operation, so each collection keeps its own running value.
                accumulator.element = d
                collector.emit(d)
                (b as Flow<Any?>).collect(g_2(accumulator, c as Function3<*, *, *, *>, collector))
            }

            1 -> {
                // The flows are passed in constructor order, b first and then d.
                val flows = arrayOf<Flow<Any?>>(b as Flow<Any?>, d as Flow<Any?>)
                bf1.b_2.a(collector, s1_2.a, u0_2(c as Function3<*, *, *, *>, null), flows)
            }

            // Example: m1_2(flow, vm, mapper, 2) stores flow in b, vm in d and mapper in c, so
            // this branch needs d to be a SearchViewModel and c a SearchStateMapper.
            2 -> (b as Flow<Any?>).collect(
                g_2(collector, d as SearchViewModel, c as SearchStateMapper, 7)
            )

            3 -> (b as Flow<Any?>).collect(
                j0_2(collector, d as List<*>, c as ListingMapper)
            )

            4 -> (b as Flow<Any?>).collect(
                g_2(collector, d as ScreenModel, c as kotlin.Function2<Any?, Any?, Any?>, 9)
            )

            5 -> (b as Flow<Any?>).collect(
                g_2(collector, d as AnnouncementViewModel, c as ActionDispatcher, 10)
            )

            6 -> (b as Flow<Any?>).collect(
                g_2(collector, d as AnnouncementRepository, c as AnnouncementViewModel, 11)
            )

            7 -> (b as Flow<Any?>).collect(
                g_2(collector, d as NoticeViewModel, c as ActionDispatcher, 13)
            )

            8 -> (b as Flow<Any?>).collect(
                g_2(collector, d as CatalogStateMapper, c as CatalogViewModel, 14)
            )

            9 -> (b as Flow<Any?>).collect(
                g_2(collector, d as CategoryViewModel, c as Navigator, 15)
            )

            // The SourceFlow in d is collected directly, and this g_2 overload takes the mapper
            // and label instead of a numeric variant.
            10 -> (d as SourceFlow).collect(
                g_2(collector, b as kotlin.Function1<Any?, Any?>, c as String)
            )

            // With the f0_2 constructor and kind 11, d holds the source and b the first operand,
            // matching these casts.
            11 -> (d as f0_2).collect(
                g_2(collector, b as LocalTitleViewModel, c as Navigator, 17)
            )

            12 -> (b as Flow<Any?>).collect(
                g_2(collector, d as CatalogStateMapper, c as LocalTitleViewModel, 18)
            )

            // Kind 13 also reads d as f0_2; any kind not handled here, including out-of-range
            // values, takes the final branch, which expects b to be a Flow.
            13 -> (d as f0_2).collect(
                g_2(collector, b as ScreenPresenter, c as ValueFormatter, 19)
            )

            else -> (b as Flow<Any?>).collect(
                g_2(collector, d as ProductViewModel, c as ActionDispatcher, 21)
            )
        }
    }
}
