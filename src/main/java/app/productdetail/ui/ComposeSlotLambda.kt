/*
 * Acts as a three-argument function that takes a receiver scope, a Composer and an Int of change
 * flags, and runs the wrapped ComposableLambda under that scope; kind picks one of ten branches.
 * Every branch casts its arguments, works out a changed Boolean from the flags, and asks
 * shouldExecute whether to run; if not, skipToGroupEnd keeps the earlier output. Most branches
 * only call content. Kind 3 first provides a restyled LocalTextStyle, and kind 6 and the default
 * branch emit their own layout node around the content. The result is always Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.ui.compose2.ComposableInvokeSwitch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp

/**
 * kind is read on every invoke and must match the scope the caller passes: 0 and 1 expect a
 * RowScope, 2 to 5 a ColumnScope, 6 to 8 a LazyItemScope and any other value a BoxScope; a
 * mismatch throws ClassCastException at the first cast.
 */
class ComposeSlotLambda(@JvmField val kind: Int, @JvmField val content: androidx.compose.runtime.internal.ComposableLambda) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = o1 as androidx.compose.foundation.layout.RowScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                // changed is false only when bit 4 is set and bit 0 is clear: 16 gives false,
                // while 0 and 17 give true; bit 0 is also passed on separately as flags.
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When shouldExecute returns false, the branch must call skipToGroupEnd so the
                // composer keeps the group's previous children instead of losing them.
                if (composerImpl.shouldExecute(changed, flags)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Same body as kind 0; the two differ only in the number kind holds.
            1 -> {
                val scope = o1 as androidx.compose.foundation.layout.RowScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Same body as kind 0 with a ColumnScope receiver; the scope is cast but not passed to
            // content.
            2 -> {
                val scope = o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                var intValue = o3 as Int
                // When bits 1 and 2 are both clear, the scope's status is not yet known, so it is
                // filled in from a call on the composer with the scope: 4 when that call returns
                // true, 2 otherwise.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2
                }
                // With flags 0 the value becomes 4, and 4 and 0x13 is 0, not 18, so changed is
                // true; with flags 16 and the call false, the value becomes 18, which matches, so
                // changed is false.
                val changed = (intValue and 0x13) != 18
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    val textStyleLocal = androidx.compose.material3.LocalTextStyle
                    // Reads the current LocalTextStyle through the composer, so the copy keeps
                    // every property of the outer style except the 14.sp, W500 and 16.sp values
                    // passed in.
                    val textStyle = composerImpl.consume(textStyleLocal) as androidx.compose.ui.text.TextStyle
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.W500
                    // Provides the copied style only to the wrapped content, so siblings keep the
                    // outer style; content is wrapped in a composableLambda keyed -385248337 that
                    // runs ComposableInvokeSwitch with the same content and scope.
                    app.cart.collect.EffectCalls.CompositionLocalProvider(
                        textStyleLocal.a(app.cart.collect.TextStyleCalls.copy(textStyle, 0L, 14.sp, fontWeight, null, 0L, 0, 16.sp, null, null, 16646137)),
                        androidx.compose.runtime.internal.composableLambda(composerImpl, -385248337, true, ComposableInvokeSwitch(content, scope, 0)),
                        composerImpl,
                        56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Passes 6 rather than 0, which sets bits 1 and 2; kinds 3 and 6 here treat
                    // flags with those bits set as already known and do not query the composer.
                    content.invoke(composerImpl, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Same body as kind 4.
            5 -> {
                val scope = o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    content.invoke(composerImpl, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                var intValue = o3 as Int
                // Same scope-status fill-in and worked numbers as kind 3, here for a
                // LazyItemScope.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2
                }
                val changed = (intValue and 0x13) != 18
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Fade-in, placement and fade-out all use springs with stiffness 400 and are
                    // handed to LazyItemCalls.animateItem, whose result becomes the node's
                    // modifier.
                    val fadeInSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // both 32-bit halves of the packed threshold are 1
                    val threshold = 1L
                    // The packed Long holds one value in the high 32 bits and one in the low 32
                    // bits; with threshold 1 it is 0x1_0000_0001.
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val fadeOutSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    val itemModifier = app.cart.collect.LazyItemCalls.animateItem(fadeInSpec, placementSpec, fadeOutSpec)
                    // Box measure policy aligned TopStart, with false for propagateMinConstraints.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    // For example, a hash of 0x0000_0001_0000_0002 shifted right by 32 is 1, and
                    // the xor has 3 as its low 32 bits, so keyHash is 3.
                    val keyHashLong = composerImpl.compositeKeyHashCode
                    // folds the 64-bit key hash into an int
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    // materialize resolves composed modifiers against this composer before the
                    // node receives them.
                    val modifier = composerImpl.materialize(itemModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A new node is created only while the composer is inserting; on recomposition
                    // useNode reuses the existing one, so every Updater call below must come after
                    // this step.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each Updater set applies its value to the node only when the node is new or
                    // the value differs from the remembered one.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    q.d_2.T(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Default branch for every kind not listed above: lays content out in a full-width
                // column inside the given BoxScope.
                val scope = o1 as androidx.compose.foundation.layout.BoxScope
                val composer = o2 as androidx.compose.runtime.Composer
                val intValue = o3 as Int
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(changed, flags)) {
                    val columnModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
                    // Column policy with Arrangement.Top and Alignment.Start, so children stack
                    // from the top against the start edge.
                    val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val keyHashLong = composerImpl.compositeKeyHashCode
                    // folds the 64-bit key hash into an int
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = composerImpl.materialize(columnModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Content receives the shared ColumnScopeInstance instead of o1, plus flags 6,
                    // so it always composes as column content.
                    content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composerImpl, 6)
                    // endNode closes the node opened by startReusableNode; it must follow content
                    // so that the nodes content emits become this column's children.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch, including the skipped ones, ends here and returns Unit.
        return unit
    }
}
