/*
 * Renders the sticky tab row of the discussion area as a four-argument composable lambda. It reads
 * the composer from the third argument and the change flags from the fourth. One remembered
 * integer state for the header height is shared by a size callback, the derived selected-title
 * state and the tab-click scroll lambda. A second derived state, built from the list state and the
 * current theme, yields a color and an offset that feed a drawBehind background and a graphics
 * layer. Each remembered lambda is rebuilt only when an input it captures changes.
 */
package app.productdetail.ui

import app.theme.color.ColorTheme
import cz.pridador.base.widget.misc.model.data.IndexCounter
import lambdas.ColorDrawLambda
import lambdas.DerivedStateLambda
import lambdas.ScrollToSectionLambda
import app.theme.style.AccountTheme
import tabs.DiscussionTabsState
import androidx.compose.ui.draw.drawBehind; import androidx.compose.ui.graphics.graphicsLayer

/**
 * stickyOffset is handed unchanged to the tab row. listState is read by both derived states and by
 * the scroll lambda.
 */
class StickyDiscussionHeader(
    @JvmField val sectionState: DiscussionTabsState,
    @JvmField val stickyOffset: Float,
    @JvmField val onAction: ProductDetailActions,
    @JvmField val indexCounter: IndexCounter,
    @JvmField val listState: androidx.compose.foundation.lazy.LazyListState
) : kotlin.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        val composer = obj3 as androidx.compose.runtime.Composer
        val changed = obj4 as Int
        // With the 0x81 mask, a flags value of 128 makes notSkippable false, and with bit 0 clear
        // the body may be skipped.
        val notSkippable = (changed and 0x81) != 128
        val forceFlag = changed and 1
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(notSkippable, forceFlag)) {
            var heightValue = p.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (heightValue == empty) {
                // Starts at 0 and is remembered for the life of this group, so every consumer
                // shares one state object.
                heightValue = androidx.compose.runtime.mutableIntStateOf(0)
                p.updateRememberedValue(heightValue)
            }
            val headerHeight = heightValue as androidx.compose.runtime.MutableIntState
            val isDark = app.cart.collect.FoundationCalls.isSystemInDarkTheme(p)
            val colors = p.consume(AccountTheme.localColors) as ColorTheme
            val tabsState = sectionState
            val tabsChanged = p.changed(tabsState.tabs)
            var selectedValue = p.rememberedValue()
            val listState = this.listState
            // The selected-title derivation is rebuilt only when the tab list changes, and it
            // reads the list state and the shared header height.
            if (tabsChanged || selectedValue == empty) {
                selectedValue = androidx.compose.runtime.derivedStateOf(DerivedStateLambda(listState, 24, headerHeight))
                p.updateRememberedValue(selectedValue)
            }
            val selectedTitleState = selectedValue as androidx.compose.runtime.State<*>
            val appearanceChanged = p.changed(isDark) or p.changed(colors)
            var appearanceValue = p.rememberedValue()
            // The appearance derivation is rebuilt when dark mode or colors change, so it follows
            // the current theme.
            if (appearanceChanged || appearanceValue == empty) {
                appearanceValue = androidx.compose.runtime.derivedStateOf(HeaderAppearanceCalculation(listState, isDark, colors))
                p.updateRememberedValue(appearanceValue)
            }
            val appearanceState = appearanceValue as androidx.compose.runtime.State<*>
            val composedScope = app.cart.collect.EffectCalls.rememberCoroutineScope(p)
            var scopeValue = p.rememberedValue()
            // The first coroutine scope is remembered and reused, so the scroll lambda keeps one
            // stable scope.
            if (scopeValue == empty) {
                scopeValue = composedScope
                p.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as kotlinx.coroutines.CoroutineScope
            // Appearance pair: background color and vertical offset in dp
            val offset = (p.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density)
                .X(((appearanceState.getValue() as kotlin.Pair<Any?, Any?>).second as androidx.compose.ui.unit.Dp).value)
            // Color.value is an unsigned 64-bit value. toLong keeps the same bits, which
            // ColorDrawLambda and the change check below use.
            val backgroundColor = ((appearanceState.getValue() as kotlin.Pair<Any?, Any?>).first as androidx.compose.ui.graphics.Color).value.toLong()
            val tabs = tabsState.tabs
            val selectedTitle = selectedTitleState.getValue() as String
            var sizeCallbackValue = p.rememberedValue()
            // Remembered once without any change check, because it only captures the header-height
            // state, which never changes identity.
            if (sizeCallbackValue == empty) {
                sizeCallbackValue = HeaderSizeCallback(headerHeight, 1)
                p.updateRememberedValue(sizeCallbackValue)
            }
            val sizeCallback = sizeCallbackValue as kotlin.Function1<Any?, Any?>
            val measuredModifier = l4.f1_2.f(androidx.compose.ui.Modifier.Companion, sizeCallback)
            val offsetChanged = p.changed(offset)
            var layerValue = p.rememberedValue()
            // The layer lambda is rebuilt whenever the computed offset changes, and the draw
            // lambda below whenever the color changes.
            if (offsetChanged || layerValue == empty) {
                layerValue = HeaderOffsetLayer(offset, 0)
                p.updateRememberedValue(layerValue)
            }
            val layerModifier = measuredModifier.graphicsLayer(layerValue as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
            val colorChanged = p.changed(backgroundColor)
            var drawValue = p.rememberedValue()
            if (colorChanged || drawValue == empty) {
                drawValue = ColorDrawLambda(backgroundColor, 2)
                p.updateRememberedValue(drawValue)
            }
            val backgroundModifier = layerModifier.drawBehind(drawValue as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
            val actions = this.onAction
            val actionsChanged = p.changed(actions) or p.changedInstance(coroutineScope)
            val indexCounter = this.indexCounter
            // headerHeight is not part of this check because it is the same state object on every
            // pass.
            val clickChanged = actionsChanged or p.changed(indexCounter) or p.changed(listState)
            var clickValue = p.rememberedValue()
            if (clickChanged || clickValue == empty) {
                val scrollToSection = ScrollToSectionLambda(actions, coroutineScope, indexCounter, listState, headerHeight, 2)
                p.updateRememberedValue(scrollToSection)
                clickValue = scrollToSection
            }
            val onTabClick = clickValue as kotlin.Function1<Any?, Any?>
            // Tab clicks go to the remembered scroll lambda. The selected title comes from the
            // derived state, so it follows the list's scroll position.
            StickyTabs.TabRow(backgroundModifier, tabs, selectedTitle, stickyOffset, onTabClick, p, 0)
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }
}
