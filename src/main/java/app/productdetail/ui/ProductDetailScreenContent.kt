package app.productdetail.ui

import app.cache.MappedFlow
import app.comparison.ContentLambda
import app.flow3.LoginViewModelRef
import app.ui.common.ScreenOverlays
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailHeaderState
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.widget.misc.model.data.IndexCounter

/**
 * Composable content for the product detail screen; invoked with a scope, a state, the composer
 * and the changed bitmask, and renders an optional progress overlay followed by the scaffolded
 * body and footer.
 */
class ProductDetailScreenContent(
    val actions: LoginViewModelRef,
    val productState: z2.y0_2,
    val listState: t1.v_2,
    val onDetailClick: (Any?) -> Unit,
    selectedTabState: z2.y0_2,
    val headerData: ProductDetailHeaderState.Data,
    expandedState: z2.y0_2,
    val priceState: z2.y0_2,
    val stockState: z2.y0_2,
    val ratingState: z2.y0_2,
    val favouriteState: z2.y0_2,
) : (r1.v_2, z2.v2_2, z2.l, Int) -> Unit {

    val selectedTabState: z2.v2_2 = selectedTabState
    val expandedState: z2.v2_2 = expandedState

    override fun invoke(scope: r1.v_2, state: z2.v2_2, composer: z2.l, changed: Int) {
        val composerImpl = composer as z2.p_2
        // Bit 0 of changed forces execution; otherwise the body is skipped only when the masked
        // bits show the inputs unchanged, and the else branch then skips the group.
        if (composerImpl.S(changed and 1, (changed and 0x81) != 128)) {
            val overlayState = z2.q_2.n(MappedFlow(ProductPropertySelector(8), actions), composerImpl)
            // Using or rather than || evaluates both checks, so each input's remembered slot is
            // updated even when the first already reports a change.
            val invalid = composerImpl.f((productState.value as ProductDetailState).data) or composerImpl.f(actions)
            var counterValue = composerImpl.N()
            val empty = z2.k_2.a
            // The counter is recreated whenever the product data or the actions change
            if (invalid || counterValue === empty) {
                counterValue = IndexCounter()
                composerImpl.n0(counterValue)
            }
            val indexCounter = counterValue as IndexCounter
            // The coroutine scope is remembered once and kept across recompositions; unlike the
            // counter it is never recreated on input changes.
            var scopeValue = composerImpl.N()
            if (scopeValue === empty) {
                scopeValue = z2.q_2.p(composerImpl)
                composerImpl.n0(scopeValue)
            }
            val coroutineScope = scopeValue as xe1.d0_2
            // The two group keys keep the slot table aligned whether or not the overlay is
            // emitted, and both branches close their group at the shared call that follows.
            if (overlayState.value as Boolean) {
                composerImpl.c0(761505210)
                ScreenOverlays.progressOverlay(null, 0, composerImpl, 3)
            } else {
                composerImpl.c0(759626362)
            }
            composerImpl.q(false)
            val insetsCache = r1.y2_2.w
            // The system bars insets are applied as padding to the outer modifier, so the content
            // stays clear of the status and navigation bars.
            val systemBars = r1.f_2.f(composerImpl).g
            u2.z8_2.a(
                r1.m_2.l(n3.o_2.a, systemBars),
                null,
                h3.h_2.e(
                    185251486,
                    ContentLambda(listState, onDetailClick, coroutineScope, indexCounter, productState, selectedTabState, 1),
                    composerImpl
                ),
                null,
                null,
                0,
                0L,
                0L,
                null,
                h3.h_2.e(
                    -1822046828,
                    ProductFooterContent(
                        listState,
                        indexCounter,
                        headerData,
                        onDetailClick,
                        productState,
                        this.expandedState,
                        priceState,
                        stockState,
                        ratingState,
                        favouriteState
                    ),
                    composerImpl
                ),
                composerImpl,
                805306752,
                506
            )
        } else {
            composerImpl.V()
        }
    }
}
