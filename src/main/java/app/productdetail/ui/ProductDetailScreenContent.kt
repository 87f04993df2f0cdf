/*
 * Builds the product detail screen inside a box. It calls ScreenOverlays.progressOverlay while a
 * Boolean flag collected from the actions is true. It then lays out a Scaffold whose bottom bar
 * and body share the list state, index counter, product state and detail click callback. An
 * IndexCounter and a coroutine scope are remembered across recompositions and handed down. The
 * counter is rebuilt whenever the product data or the actions change.
 */
package app.productdetail.ui

import app.cache.MappedFlow
import app.comparison.ContentLambda
import app.flow3.LoginViewModelRef
import app.ui.common.ScreenOverlays
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailHeaderState
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.widget.misc.model.data.IndexCounter
import androidx.compose.foundation.layout.windowInsetsPadding

class ProductDetailScreenContent(
    val actions: LoginViewModelRef,
    val productState: androidx.compose.runtime.MutableState<*>,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val onDetailClick: (Any?) -> Unit,
    selectedTabState: androidx.compose.runtime.MutableState<*>,
    val headerData: ProductDetailHeaderState.Data,
    expandedState: androidx.compose.runtime.MutableState<*>,
    val priceState: androidx.compose.runtime.MutableState<*>,
    val stockState: androidx.compose.runtime.MutableState<*>,
    val ratingState: androidx.compose.runtime.MutableState<*>,
    val favouriteState: androidx.compose.runtime.MutableState<*>,
) : (androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.State<*>, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * The same state objects are stored typed as read-only State, and this typed view is what the
     * bottom bar and the body receive.
     */
    val selectedTabState: androidx.compose.runtime.State<*> = selectedTabState
    val expandedState: androidx.compose.runtime.State<*> = expandedState

    override fun invoke(scope: androidx.compose.foundation.layout.BoxScope, state: androidx.compose.runtime.State<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
            // The flag is collected from a MappedFlow built on actions with
            // ProductPropertySelector(8). Its value is cast to Boolean below, so any other value
            // type fails there.
            val overlayState = app.cart.collect.EffectCalls.collectAsState(MappedFlow(ProductPropertySelector(8), actions), composerImpl)
            // Reading productState.value during composition subscribes this body to that state.
            // Both checks are joined with or rather than ||, so each changed call always runs and
            // keeps its slot, even when the first one already reports a change.
            val invalid = composerImpl.changed((productState.value as ProductDetailState).data) or composerImpl.changed(actions)
            var counterValue = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The counter is recreated whenever the product data or the actions change
            if (invalid || counterValue === empty) {
                counterValue = IndexCounter()
                composerImpl.updateRememberedValue(counterValue)
            }
            val indexCounter = counterValue as IndexCounter
            val composedScope = app.cart.collect.EffectCalls.rememberCoroutineScope(composerImpl)
            // This slot is filled only on first composition, and later passes reuse the stored
            // scope. Coroutines launched from the bottom bar therefore use one scope for the life
            // of this composition.
            var scopeValue = composerImpl.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = composedScope
                composerImpl.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as kotlinx.coroutines.CoroutineScope
            if (overlayState.value as Boolean) {
                // The two branches use different group keys, so the overlay can appear or
                // disappear without disturbing the groups after it. The single endReplaceGroup
                // below closes whichever group was opened.
                composerImpl.startReplaceGroup(761505210)
                ScreenOverlays.progressOverlay(null, 0, composerImpl, 3)
            } else {
                composerImpl.startReplaceGroup(759626362)
            }
            composerImpl.endReplaceGroup()
            val insetsCache = r1.y2_2.w
            val systemBars = r1.f_2.f(composerImpl).g
            app.cart.collect.runInComposer(composerImpl) { androidx.compose.material3.Scaffold(modifier = androidx.compose.ui.Modifier.Companion.windowInsetsPadding(systemBars), bottomBar = (androidx.compose.runtime.internal.composableLambda(
                    composerImpl,
                    185251486, true,
                    ContentLambda(listState, onDetailClick, coroutineScope, indexCounter, productState, selectedTabState, 1)
                )) as @androidx.compose.runtime.Composable () -> Unit, content = (androidx.compose.runtime.internal.composableLambda(
                    composerImpl,
                    -1822046828, true,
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
                    )
                )) as @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit) }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
