package app.productdetail.ui

import colors.ThemeColors
import cz.pridador.base.widget.misc.model.data.IndexCounter
import lambdas.ColorDrawLambda
import lambdas.DerivedStateLambda
import lambdas.ScrollToSectionLambda
import locals.ColorLocals
import tabs.DiscussionTabsState

class StickyDiscussionHeader(
    @JvmField val sectionState: DiscussionTabsState,
    @JvmField val stickyOffset: Float,
    @JvmField val onAction: ProductDetailActions,
    @JvmField val indexCounter: IndexCounter,
    @JvmField val listState: t1.v_2
) : ke1.h_2 {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        val composer = obj3 as z2.l
        val changed = obj4 as Int
        // Mask 0x81 compared with 128 means no tracked input changed, which allows skipping.
        val notSkippable = (changed and 0x81) != 128
        val forceFlag = changed and 1
        val p = composer as z2.p_2
        if (p.S(forceFlag, notSkippable)) {
            var heightValue = p.N()
            val empty = z2.k_2.a
            if (heightValue == empty) {
                // Holds the measured header height in pixels, written by the size callback and
                // read by the selection and scroll logic.
                heightValue = z2.e1_2(0)
                p.n0(heightValue)
            }
            val headerHeight = heightValue as z2.e1_2
            val isDark = l1.r_2.q(p)
            val colors = p.j(ColorLocals.localColors) as ThemeColors
            val tabsState = sectionState
            val tabsChanged = p.f(tabsState.tabs)
            var selectedValue = p.N()
            val listState = this.listState
            // The selected-title derivation is rebuilt only when the tab list changes, because it
            // maps scroll position to those tabs.
            if (tabsChanged || selectedValue == empty) {
                selectedValue = z2.q_2.r(DerivedStateLambda(listState, 24, headerHeight))
                p.n0(selectedValue)
            }
            val selectedTitleState = selectedValue as z2.v2_2
            var appearanceValue = p.N()
            // The appearance derivation is keyed to nothing, so it keeps the first dark mode and
            // colors it saw.
            if (appearanceValue == empty) {
                appearanceValue = z2.q_2.r(HeaderAppearanceCalculation(listState, isDark, colors))
                p.n0(appearanceValue)
            }
            val appearanceState = appearanceValue as z2.v2_2
            var scopeValue = p.N()
            if (scopeValue == empty) {
                // The coroutine scope is tied to this composition and runs the scroll on tab
                // click.
                scopeValue = z2.q_2.p(p)
                p.n0(scopeValue)
            }
            val coroutineScope = scopeValue as xe1.d0_2
            // Appearance pair: background color and vertical offset in dp
            val offset = (p.j(androidx.compose.ui.platform.z1_2.h) as l5.c_2)
                .X(((appearanceState.getValue() as ud1.j_2).b as l5.f_2).a)
            val backgroundColor = ((appearanceState.getValue() as ud1.j_2).a as u3.w_2).a
            val tabs = tabsState.tabs
            val selectedTitle = selectedTitleState.getValue() as String
            var sizeCallbackValue = p.N()
            if (sizeCallbackValue == empty) {
                sizeCallbackValue = HeaderSizeCallback(headerHeight, 1)
                p.n0(sizeCallbackValue)
            }
            val sizeCallback = sizeCallbackValue as ke1.d_2
            val measuredModifier = l4.f1_2.f(n3.o_2.a, sizeCallback)
            val offsetChanged = p.c(offset)
            var layerValue = p.N()
            if (offsetChanged || layerValue == empty) {
                layerValue = HeaderOffsetLayer(offset, 0)
                p.n0(layerValue)
            }
            val layerModifier = u3.c0_2.n(measuredModifier, layerValue as ke1.d_2)
            val colorChanged = p.e(backgroundColor)
            var drawValue = p.N()
            if (colorChanged || drawValue == empty) {
                drawValue = ColorDrawLambda(backgroundColor, 2)
                p.n0(drawValue)
            }
            val backgroundModifier = r3.h_2.d(layerModifier, drawValue as ke1.d_2)
            val actions = this.onAction
            // Any change to actions, scope, counter or list state rebuilds the click lambda so it
            // never holds stale references.
            val actionsChanged = p.f(actions) or p.h(coroutineScope)
            val indexCounter = this.indexCounter
            val clickChanged = actionsChanged or p.f(indexCounter) or p.f(listState)
            var clickValue = p.N()
            if (clickChanged || clickValue == empty) {
                val scrollToSection = ScrollToSectionLambda(actions, coroutineScope, indexCounter, listState, headerHeight, 2)
                p.n0(scrollToSection)
                clickValue = scrollToSection
            }
            val onTabClick = clickValue as ke1.d_2
            StickyTabs.TabRow(backgroundModifier, tabs, selectedTitle, stickyOffset, onTabClick, p, 0)
        } else {
            p.V()
        }
        return ud1.z_2.a
    }
}
