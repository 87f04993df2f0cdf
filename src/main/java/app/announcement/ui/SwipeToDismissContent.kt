/*
 * Composes one dismissible row inside a RowScope: a box 342 dp wide and at least 44 dp tall,
 * decorated by rg.b_2.V and by a cached background from ShadowDrawModifier, holding a padded row
 * of three children. The box and the row are layout nodes, opened and closed in strict nesting,
 * and each is filled through Updater with a measure policy, locals, key hash and modifier. The row
 * passes theme to its first child, then a weighted child with text from theme and two remembered
 * callbacks, and onTap to its last child. Callbacks are rebuilt only when the lambdas they wrap
 * change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.announcement.ui

import app.resource.g0_2
import androidx.compose.ui.layout.MeasurePolicy
import app.coroutines2.b0_2
import app.ui3.RowCalls
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.Unit
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.drawWithCache

/**
 * elevation, shadowColor and backgroundColor are only handed to ShadowDrawModifier, where
 * elevation becomes the gradient stop fraction and the two colors become the gradient's colors.
 */
class SwipeToDismissContent(
    val model: u61.i_2,
    val onDismiss: kotlin.Function0<Any?>,
    val onConfirm: kotlin.Function0<Any?>,
    val elevation: Float,
    val shadowColor: Long,
    val backgroundColor: Long,
    val theme: u61.c_2,
    val onTap: kotlin.Function0<Any?>,
    val onDismissed: kotlin.Function1<Any?, Any?>,
) : kotlin.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val rowScope = o1 as RowScope
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = o3 as Int
        // This test uses bits 0x11. With changed = 16 the result is 16, so shouldCompose is false,
        // forceFlag is 0 and the body may be skipped. With changed = 17, shouldCompose is true and
        // forceFlag is 1, so it runs.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            val centerStart = androidx.compose.ui.Alignment.Companion.CenterStart
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val sizedModifier = modifierCompanion.width(342f.dp).heightIn(min = 44f.dp)
            val swipeModel = model
            // The same swipeModel.a, onDismiss and onConfirm go to rg.b_2.V twice: here on the box
            // and later on the weighted child's modifier.
            val key = swipeModel.a
            val dismiss = onDismiss
            val confirm = onConfirm
            // drawWithCache runs ShadowDrawModifier in a CacheDrawScope, where the corner radius
            // is 24 times density. At density 2 the corners are 48 px in both axes.
            val decoratedModifier = rg.b_2.V(sizedModifier, key, dismiss, confirm).drawWithCache(ShadowDrawModifier(elevation, shadowColor, backgroundColor))
            val boxMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(centerStart, false)
            val boxHashSeed = composerImpl.compositeKeyHashCode
            // Folds the key hash from 64 bits to 32 the same way as in ComposeLambda.
            val boxKeyHash = (boxHashSeed xor (boxHashSeed ushr 32)).toInt()
            val boxLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(decoratedModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // Opens the outer box node. It stays open through the row and is closed by the second
            // endNode at the end.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxKeyHash, setCompositeKeyHash)
            val applyModifierUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyModifierUpdate)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMaterialized, setModifier)
            // Row content is inset 10 dp on every side, and its children are spaced 12 dp apart
            // and centered vertically.
            val rowModifier = modifierCompanion.padding(10f.dp)
            val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
            val rowMeasurePolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp), centerVertically, composerImpl, 54)
            val rowHashSeed = composerImpl.compositeKeyHashCode
            val rowKeyHash = (rowHashSeed xor (rowHashSeed ushr 32)).toInt()
            val rowLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composerImpl.materialize(rowModifier)
            // Opens the row node inside the box, and the first endNode closes it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocalMap, setLocalMap)
            // The key hash and reconcile run in the same order as for the box, before the modifier
            // is set.
            androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowKeyHash, setCompositeKeyHash); reconcile(applyModifierUpdate) }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMaterialized, setModifier)
            val currentTheme = theme
            j9.f_2.h(currentTheme, composerImpl, 0)
            // A weight must be positive, and the fixed 1.0 always passes.
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the middle child all the row width its siblings leave.
            // With the row at 342 - 20 = 322 dp, two 12 dp gaps and two 40 dp siblings, it gets
            // 322 - 24 - 80 = 218 dp.
            val weight = LayoutWeightElement(1.0f, true)
            val titleText: g0_2 = currentTheme.b()
            val subtitleText: o91.d_2 = currentTheme.a()
            val swipeModifier = rg.b_2.V(modifierCompanion, swipeModel.a, dismiss, confirm)
            val dismissChanged = composerImpl.changed(dismiss)
            var dismissCallback = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The wrapper from mq.m_2 is rebuilt only when onDismiss changed or nothing is stored
            // yet.
            if (dismissChanged || dismissCallback === empty) {
                dismissCallback = mq.m_2(15, dismiss)
                composerImpl.updateRememberedValue(dismissCallback)
            }
            val confirmChanged = composerImpl.changed(confirm)
            val tap = onTap
            // The non-short-circuit or makes all three changed calls run every time. Each call
            // reads a slot, so skipping one would shift the slots that follow.
            val confirmOrTapChanged = confirmChanged or composerImpl.changed(tap)
            val dismissed = onDismissed
            val anyChanged = confirmOrTapChanged or composerImpl.changed(dismissed)
            var resultCallback = composerImpl.rememberedValue()
            if (anyChanged || resultCallback === empty) {
                // The result callback wraps onConfirm, onTap and onDismissed and is rebuilt when
                // any of the three changed.
                resultCallback = b0_2(confirm, tap, dismissed, 4)
                composerImpl.updateRememberedValue(resultCallback)
            }
            j9.f_2.c(
                weight,
                swipeModifier,
                titleText,
                subtitleText,
                dismissCallback as kotlin.Function0<Any?>,
                resultCallback as kotlin.Function1<Any?, Any?>,
                composerImpl,
                0,
            )
            // onTap goes unwrapped to the last child, which comes after the weighted child in row
            // order.
            j9.f_2.b(tap, composerImpl, 0)
            // Closes the row first and then the box, mirroring the two startReusableNode calls.
            // Dropping or reordering one would unbalance the node tree.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            // When skipped, neither node is emitted again and the previous content stays.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
