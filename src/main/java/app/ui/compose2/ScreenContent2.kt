/*
 * Acts as a three-argument composable body whose layout is chosen by collectorKind, with the three
 * stored args reinterpreted per kind. Kind 0 emits a box layout node by hand, padded by the
 * PaddingValues in p1, and provides a 12 dp spacing to the panel content inside. Kind 1 shows a
 * flat tertiary cancel button for a search. Other kinds show a pager or an empty placeholder,
 * depending on the page count. In every kind p2 is the Composer, and the method returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose2

import app.alza.button.OnlyText
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import resources.StringResources
import app.strings.CommonStrings
import cz.pridador.base.android.order.ui.compose.CancelSearchAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

class ScreenContent2(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val collectorKind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Stores pageContent as arg1 and pagerState as arg2, the order in which the pager branch reads
     * them back, with kind 2.
     */
    constructor(pagerState: w1.z_2, pageContent: androidx.compose.runtime.internal.ComposableLambda, emptyContent: androidx.compose.runtime.internal.ComposableLambda) :
        this(pageContent, pagerState, emptyContent, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (collectorKind) {
            // Padded box that provides a 12 spacing to the panel content
            0 -> {
                val content = arg1 as androidx.compose.runtime.internal.ComposableLambda
                val model = arg2 as ContentState
                val state = arg3 as u2.rd_2
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // When the caller left the padding bits unset, they are filled from
                // composer.f(padding): 4 if it returns true, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2
                }
                // Take p3 = 16 with the padding bits unset. If f gives false, changed becomes 18
                // and 18 and 0x13 is 18, so enabled is false. If f gives true, changed becomes 20
                // and 20 and 0x13 is 16, so enabled is true.
                val enabled = (changed and 0x13) != 18
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(enabled, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(padding)
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val compoundKey = impl.compositeKeyHashCode
                    // Folds the 64-bit composite key into an Int by xoring its halves; for
                    // example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A node is created only while inserting; otherwise the existing one is
                    // reused. Each Updater.set applies one property through its setter, and
                    // endNode must close this startReusableNode.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The spacing value built from ScreenLocals.spacing with 12 dp is visible only
                    // inside PanelContentLambda, which gets the content, model and state from the
                    // stored args.
                    app.cart.collect.EffectCalls.CompositionLocalProvider(
                        ScreenLocals.spacing.a(androidx.compose.ui.unit.Dp(12f)),
                        androidx.compose.runtime.internal.composableLambda(impl, 2038946007, true, PanelContentLambda(content, model, state)),
                        impl,
                        56
                    )
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Cancel button of the search, the click action is remembered across recompositions
            1 -> {
                // This kind reads neither p3 nor a changed mask, so it never skips and always runs
                // the button code.
                val searchState = arg1 as androidx.compose.runtime.MutableState<*>
                val onCancel = arg2 as () -> Any?
                val expandedState = arg3 as androidx.compose.runtime.MutableState<*>
                p1 as i1.g0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val modifier = androidx.compose.ui.Modifier.Companion.padding(end = 24f.dp)
                val style = ButtonStyle.FLAT_TERTIARY
                val buttonContent = OnlyText(0, 30, StringResources.resolve(CommonStrings.cancel(), composer), null)
                val impl = composer as androidx.compose.runtime.Composer
                // Uses or rather than || so both changed calls always run, which keeps the
                // composer's slot reads in the same order on every recomposition.
                val changed = impl.changed(searchState) or impl.changed(onCancel)
                var action = impl.rememberedValue()
                // The action is rebuilt only when searchState or onCancel changes or nothing is
                // remembered yet. expandedState is not a key, so a new expandedState alone keeps
                // the earlier action.
                if (changed || action == androidx.compose.runtime.Composer.Empty) {
                    action = CancelSearchAction(expandedState, searchState, onCancel, 1)
                    impl.updateRememberedValue(action)
                }
                // The button is tagged SearchCancel and shows the resolved common cancel string as
                // its only content.
                ButtonKt.button(
                    modifier, action as () -> Any?, style, buttonContent, null, null, false, false, false, null,
                    null, false, "SearchCancel", null, impl, 390, 384, 12272
                )
            }
            // Pager when there are pages, otherwise the centered empty content
            else -> {
                val pagerState = arg2 as w1.z_2
                val pageContent = arg1 as androidx.compose.runtime.internal.ComposableLambda
                val emptyContent = arg3 as androidx.compose.runtime.internal.ComposableLambda
                p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // With 0x11 masking bits 0 and 4, changed = 16 gives false and lets shouldExecute
                // skip, while 17 or 0 give true.
                val enabled = (changed and 0x11) != 16
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(enabled, changed and 1)) {
                    val pageCount = pagerState.m()
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    // The pager and empty branches use distinct replace-group keys, so switching
                    // between them, as when the count drops from 1 to 0, discards the other
                    // branch's slots.
                    if (pageCount > 0) {
                        impl.startReplaceGroup(-187229916)
                        // Pages are rendered through u1.k_2 wrapping pageContent, at full width
                        // with Alignment.Top passed.
                        fe.vd_2.a(
                            pagerState, modifierCompanion.fillMaxWidth(1f), null, null, 0, 0f, androidx.compose.ui.Alignment.Companion.Top, null, false,
                            null, null, null, androidx.compose.runtime.internal.composableLambda(impl, -1383000440, true, u1.k_2(1, pageContent)), impl,
                            1572912, 16316
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-186713487)
                        val alignment = androidx.compose.ui.Alignment.Companion.Center
                        // The empty content is centered in a full-width BoxWithConstraints through
                        // EmptyPagerContent.
                        app.cart.collect.runInComposer(impl) { androidx.compose.foundation.layout.BoxWithConstraints(modifier = modifierCompanion.fillMaxWidth(1f), contentAlignment = alignment, content = (androidx.compose.runtime.internal.composableLambda(impl, 271637482, true, EmptyPagerContent(1, emptyContent))) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit) }
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
