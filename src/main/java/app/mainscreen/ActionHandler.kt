@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.mainscreen

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.t0_2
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
import errors.ErrorMapping
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import listing.ListingData
import listingstate.ListingState
import loadstate.Empty
import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import productlist.ProductListState
import productlistupdate.ProductListUpdate
import sectionstate.SectionState
import kotlinx.coroutines.flow.transformLatest

/**
 * One function object per index: objectMain is the captured value and p1 the call argument, and
 * both are cast to the types each branch expects.
 */
class ActionHandler(
    val index: Int,
    val objectMain: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> {
                val activity = objectMain as MainActivity
                val offset = p1 as Int
                val rootView = activity.rootLayout
                val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
                // A negative top margin shifts the root view up by exactly the offset, so an
                // offset of 40 gives a margin of -40.
                params.topMargin = -offset
                rootView.layoutParams = params
                Unit
            }
            1 -> {
                (objectMain as () -> Any?).invoke()
            }
            2 -> {
                val fragment = objectMain as BottomBarFragment
                val menuItem = p1 as MenuItem
                fragment.selectMenuItem(menuItem)
                fragment.routerProxyViewModel.onIntent(RouterProxyIntent.OnBottomBarItemSelected)
                // first throws if no bottom-bar item shares the selected menu item's id.
                when (val item = fragment.bottomBarItems.first { it.itemId == menuItem.itemId }) {
                    is BottomBarItem.Regular -> {
                        // The bottom sheet is hidden before navigating, so a regular tab never
                        // opens beneath a sheet left over from earlier.
                        fragment.setBottomSheetShown(false)
                        fragment.navigateTo(item)
                    }
                    is BottomBarItem.BottomSheet -> fragment.showBottomSheet(item)
                }
                // Returning false is passed back to the menu-selection caller; the selection
                // itself is applied through selectMenuItem above.
                false
            }
            3 -> {
                p1 as Int
                objectMain
            }
            4 -> {
                (objectMain as gg1.h_2).d(p1 as Int)
            }
            5 -> {
                // Scroll callback: consumes the drag delta against the pending scroll of the lazy layout state
                val state = objectMain as u1.g0_2
                // The drag delta is negated here and negated again on return, so the caller
                // receives the consumed amount in its own sign.
                var delta = -(p1 as Float)
                // A drag the state cannot follow in that direction is consumed as zero.
                if (delta < 0f && !state.d() || delta > 0f && !state.c()) {
                    delta = 0f
                } else {
                    // Pending scroll within half a pixel counts as settled; anything larger on
                    // entry is reported but not discarded.
                    if (!(abs(state.g) <= 0.5f)) {
                        q1.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    if (abs(state.g) > 0.5f) {
                        val pending = state.g
                        // Only whole pixels are applied; 2.6 pending rounds to 3, and the
                        // remainder is tracked in state.g.
                        val intDelta = pending.roundToInt()
                        var scrolled: u1.w_2? = (state.e.value as u1.w_2).e(intDelta, !state.b)
                        if (scrolled != null) {
                            val approach = state.c
                            // When an approach layout exists it must accept the same delta,
                            // otherwise the main result is dropped as well.
                            if (approach != null) {
                                val approachScrolled = approach.e(intDelta, true)
                                if (approachScrolled != null) {
                                    state.c = approachScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.g(scrolled, state.b, true)
                            v1.o_2.m(state.r)
                            // Passing pending minus the remaining value hands over the amount
                            // actually consumed.
                            state.i(pending - state.g, scrolled)
                        } else {
                            state.j?.l()
                            state.i(pending - state.g, state.h())
                        }
                    }
                    // Whatever is still pending is taken off the reported delta and cleared, so
                    // the caller never sees the unapplied part.
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                }
                -delta
            }
            6 -> {
                val state = objectMain as u2.sd_2
                // Only the low 32 bits of the packed value are used; the subtraction gives the
                // distance from the current value.
                state.a = -(((p1 as l5.l).a and 0xffffffffL).toInt() - state.c.h())
                Unit
            }
            7 -> {
                val owner = objectMain as u2.q9_2
                val delta = p1 as Float
                val state = owner.k.state
                state.c(state.c.h() + delta)
                Unit
            }
            8 -> {
                val listener = objectMain as x4.m0_2
                var range = p1 as x4.e_2
                val annotation = range.a as x4.b_2
                if (annotation is x4.l && annotation.b() == null) {
                    // The result of this call is discarded, so this branch returns Unit rather
                    // than the range.
                    x4.e_2.a(range, x4.l.c(annotation, listener), 0, 14)
                } else {
                    // Annotations that already have a value from b() are left as they are, and the
                    // range is returned unchanged.
                    if (annotation is x4.k_2 && annotation.b() == null) {
                        range = x4.e_2.a(range, x4.k_2.c(annotation, listener), 0, 14)
                    }
                    range
                }
            }
            9 -> {
                val callbacks = objectMain as BooleanCallbacks
                (if (p1 as Boolean) callbacks.onTrue else callbacks.onFalse).invoke()
            }
            10 -> {
                val node = objectMain as v1.e0_2
                p1 as z2.g0_2
                t0_2(3, node)
            }
            11 -> {
                val node = objectMain as v1.p0_2
                p1 as z2.g0_2
                t0_2(5, node)
            }
            12 -> {
                val predicate = objectMain as k3.i_2?
                if (predicate != null) predicate.b(p1) else true
            }
            13 -> {
                val data = objectMain as ListingData
                val state = p1 as ListingState
                // Storing the loaded data also marks the next page as loading.
                state.copy(content = Success(data), nextPage = Loading)
            }
            14 -> {
                val navigationView: View = objectMain as BottomNavigationView
                val height = p1 as Int
                // The result is clamped at zero, so a height of 100 over a 140 bar gives 0 instead
                // of -40.
                max(height - navigationView.height, 0)
            }
            15 -> {
                val receiver = objectMain as u4.a0_2
                ((p1 as n4.c2_2) as ParentSemanticsNode).G0(receiver)
                false
            }
            16 -> {
                val viewModel = objectMain as QuadeZoViewModel
                val receiver = p1 as kotlinx.coroutines.flow.Flow<Any?>
                receiver.transformLatest(QuadeZoStateLoader(viewModel, null))
            }
            17 -> {
                val error = objectMain as Throwable
                (p1 as SectionState).copy(content = Failure(ErrorMapping.fromThrowable(error)))
            }
            18 -> {
                val serializer = objectMain as wf1.h1_2
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = serializer.b
                Unit
            }
            19 -> {
                (objectMain as z2.x_2).c(p1)
                Unit
            }
            20 -> {
                val recomposer = objectMain as Recomposer
                val cause = p1 as Throwable?
                val cancellation = xe1.f0_2.a("Recomposer effect job completed", cause)
                // The state checks and transitions below happen under the recomposer's lock.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    // If a job is still running it is cancelled and the state moves to
                    // ShuttingDown; without one, the cancellation is recorded and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        recomposer.u.k(null, Recomposer.State.ShuttingDown)
                        job.g(cancellation)
                        recomposer.r = null
                        job.S(CompletionCallback(recomposer, 15, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.k(null, Recomposer.State.ShutDown)
                    }
                }
                Unit
            }
            21 -> {
                val consumer = objectMain as g1.r0
                // Only values of this type get g(4) before they are passed on; all others go to
                // the consumer unchanged.
                if (p1 is l3.d0_2) {
                    p1.g(4)
                }
                consumer.a(p1)
                Unit
            }
            else -> {
                val update = objectMain as ProductListUpdate
                val state = p1 as ProductListState
                val filterToolbar = state.filterToolbar
                val products = update.products
                val subcategories = update.subcategories
                // isLoading is captured from the update's products before they are mapped, and it
                // drives the toolbar below.
                val isLoading = products is Loading
                val productsState: LoadState = when (products) {
                    is Loading -> Loading
                    is Empty -> Empty()
                    is Failure -> Failure(products.error)
                    is Success -> {
                        val data = products.data
                        // An empty product list counts as Empty only once subcategories have
                        // finished loading; until then it stays Loading.
                        if ((data as ProductList).products.isNotEmpty()) {
                            Success(data)
                        } else if (subcategories !is Loading) {
                            Empty()
                        } else {
                            Loading
                        }
                    }
                }
                val toolbar = if (isLoading) {
                    // The total is cleared while loading, so the toolbar does not show a figure
                    // from the previous result.
                    filterToolbar.copy(total = null, isVisible = true)
                } else if (products is Success) {
                    val list = products.data as ProductList
                    filterToolbar.copy(
                        total = list.total,
                        totalUnfiltered = list.totalUnfiltered,
                        filterStatus = if (filterToolbar.isFiltered == false && list.products.isEmpty()) {
                            FilterToolbar.ParamStatus.DISABLED
                        } else {
                            filterToolbar.filterStatus
                        },
                        isVisible = true,
                    )
                } else {
                    filterToolbar.copy(isVisible = true)
                }
                // Searches never carry breadcrumbs, and a successful load with no breadcrumbs is
                // marked as a Failure with no error.
                val breadcrumbs: LoadState = if (state.params is ProductListParams.Search) {
                    Empty()
                } else {
                    when (products) {
                        is Success -> {
                            val list = products.data as ProductList
                            if (list.breadcrumbs.isNotEmpty()) Success(list.breadcrumbs) else Failure()
                        }
                        is Loading -> Loading
                        is Failure -> Failure(products.error)
                        is Empty -> Empty()
                    }
                }
                // The previous carousel state is kept, and only its products are replaced.
                state.copy(
                    subcategories = subcategories,
                    products = productsState,
                    quickFilters = update.quickFilters,
                    promotions = update.promotions,
                    priceKillerCarousel = state.priceKillerCarousel.copy(products = update.carouselProducts),
                    breadcrumbs = breadcrumbs,
                    filterToolbar = toolbar,
                    articles = update.articles,
                )
            }
        }
}
