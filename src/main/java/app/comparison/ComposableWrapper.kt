/*
 * Runs a captured ComposableLambda as a two-argument (receiver, p0) callback, with kind choosing
 * what surrounds it. Several kinds hand content to a helper with fixed changed flags and ignore
 * p0; several others treat p0 as the changed flags and invoke content only when shouldExecute
 * allows, otherwise skipping the group. Kinds 1, 14 and the fallback emit a layout node
 * themselves, a Box or a Column, and place content inside it. Kinds 16 and 17 read the receiver as
 * a ColumnScope and return a new composable lambda, and every other branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison

import android.os.Build
import cz.pridador.base.theme.common.ui.model.SystemBars
import kotlinx.coroutines.CoroutineScope
import sections.SectionContentLambda
import style.BarsStyle
import systembars.ScopedContentLambda
import systembars.SystemBarsEffect
import theme.AppTheme
import theme.StyleLocals
import app.theme.style.AccountTheme
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Two-argument lambda that runs the wrapped composable [content] in the way chosen by [kind].
 */
class ComposableWrapper : (Any?, Any?) -> Any? {

    @JvmField val kind: Int
    /**
     * Its parameter shape must fit the kind: most branches call it with (composer, flags), kinds 1
     * and 11 add a leading receiver, and some kinds only pass it on.
     */
    @JvmField val content: androidx.compose.runtime.internal.ComposableLambda

    constructor(
        flags: Int,
        kind: Int,
        content: androidx.compose.runtime.internal.ComposableLambda
    ) {
        this.kind = kind
        this.content = content
    }

    constructor(
        kind: Int,
        content: androidx.compose.runtime.internal.ComposableLambda
    ) {
        this.kind = kind
        this.content = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, p0: Any?): Any? {
        when (kind) {
            // p0 is not read; the helper receives fixed flags.
            0 -> ScreenContent.render(content, receiver as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(7))

            1 -> {
                val changed = p0 as Int
                // Worked example: changed 2 gives false, so shouldExecute may skip when the
                // composer is skipping; 0, 1 or 3 give true, and bit 0 is passed on separately.
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                // When this is false, skipToGroupEnd keeps the previous output for the whole
                // group.
                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    val controller = x91.g3_2.a(composer)
                    // Bars come from the theme's systemBars, given the dark-theme flag and the
                    // bars style taken from the composition locals.
                    val bars: SystemBars = (composer.consume(AccountTheme.appTheme) as AppTheme).systemBars(
                        app.cart.collect.FoundationCalls.isSystemInDarkTheme(composer),
                        composer.consume(StyleLocals.barsStyle) as BarsStyle
                    )
                    // Re-create the effect only when the controller or the bars changed
                    val keysChanged = composer.changed(controller) or composer.changed(bars)
                    // Remembered slots are positional, so this read must stay in the same place
                    // across recompositions; Composer.Empty marks the first composition.
                    var effect = composer.rememberedValue()
                    if (keysChanged || effect == androidx.compose.runtime.Composer.Empty) {
                        effect = SystemBarsEffect(controller, bars, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on Unit, so the effect starts once when this group enters composition
                    // and is cancelled when it leaves; later effect objects do not restart it.
                    app.cart.collect.EffectCalls.LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, composer)

                    // Padding is applied inside the fixed width: 280 dp minus 24 dp on each side
                    // leaves 232 dp for the content.
                    val modifier = androidx.compose.ui.Modifier.Companion.width(280f.dp).padding(24f.dp)
                    // Content is placed at the top start; minimum constraints are not passed on to
                    // children.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val groupKey = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash to an Int by xoring its two halves.
                    val id = (groupKey xor (groupKey ushr 32)).toInt()
                    val instanceGroupRs = composer.currentCompositionLocalMap
                    // Resolves composed modifiers against the current composition before they are
                    // set on the node.
                    val rcRawContinuation = composer.materialize(modifier)
                    val node = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

                    // Node order must be kept: start, then create on first insertion or reuse
                    // otherwise, then the updates, the content and endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(node)
                    } else {
                        composer.useNode()
                    }

                    // Each set writes to the node only when inserting or when the value differs
                    // from the remembered one.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(instanceGroupRs, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(id, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    // Unlike set, reconcile applies its block on every pass.
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rcRawContinuation, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                    // Content receives BoxScopeInstance as its receiver, so it can use Box
                    // alignment modifiers.
                    content.invoke(androidx.compose.foundation.layout.BoxScopeInstance, composer, 6)

                    // Closes the node opened by startReusableNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    // Kinds 2, 3, 4, 5, 7 and 15 behave identically: content gets the composer and
                    // flags 0.
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Like kind 0, the helper gets fixed flags and p0 is ignored; kinds 8, 10 and 13 do
            // the same with 7, kind 9 with 1 and kind 12 with 55.
            6 -> gn.y_2.c(content, receiver as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(7))

            7 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> fe.qe_2.b(content, receiver as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(7))

            9 -> m2.o_2.c(content, receiver as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            10 -> ot.g_2.d(content, receiver as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(7))

            11 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    // Here content also takes a leading receiver value, passed before the composer
                    // with flags 6.
                    content.invoke(r1.v0_2.a, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> u2.l9_2.a(content, receiver as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(55))

            13 -> fe.dd_2.a(content, receiver as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(7))

            14 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    // Before API 28 a fixed minimum height is used instead of the theme's one
                    val f0: Float
                    if (Build.VERSION.SDK_INT < 28) {
                        // Each branch opens its own replace group, so the slot table records which
                        // path ran; the pre-28 group stays empty.
                        composer.startReplaceGroup(663245490)
                        composer.endReplaceGroup()
                        f0 = 48f
                    } else {
                        composer.startReplaceGroup(663246550)
                        // On API 28 and above the minimum height is the theme's normal height
                        // dimension.
                        f0 = (composer.consume(AccountTheme.appTheme) as AppTheme)
                            .dimensions()
                            .getNormal()
                            .getHeight_D9Ej5fM()
                        composer.endReplaceGroup()
                    }

                    val horizontalPadding = 16f
                    // Padding comes before the minimum height, so content sits 16 dp in from each
                    // side and the box is at least f0 dp tall, e.g. 48 dp before API 28;
                    // fillMaxWidth is chained through h.
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = horizontalPadding.dp).defaultMinSize(minHeight = f0.dp).h(androidx.compose.ui.Modifier.fillMaxWidth())

                    // Children are centred vertically and aligned to the start edge.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.CenterStart, false)
                    val groupKey = composer.compositeKeyHashCode
                    val id = (groupKey xor (groupKey ushr 32)).toInt()
                    val instanceGroupRs = composer.currentCompositionLocalMap
                    val rcRawContinuation = composer.materialize(modifier)
                    val node = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(node)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(instanceGroupRs, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(id, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rcRawContinuation, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                    // Content is passed to the helper together with the composer instead of being
                    // invoked here.
                    q.d_2.T(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val scope = receiver as androidx.compose.foundation.layout.ColumnScope
                // This kind returns a new composable lambda built from content and the column
                // scope instead of Unit; p0 is not read.
                val scoped = ScopedContentLambda(content, scope, 1)
                return androidx.compose.runtime.internal.composableLambdaInstance(-802006203, true, scoped)
            }

            17 -> {
                val scope = receiver as androidx.compose.foundation.layout.ColumnScope
                // Here p0 is an item index, not changed flags; it is handed to
                // SectionContentLambda.
                val index = p0 as Int
                val section = SectionContentLambda(content, scope, index, 23)
                return androidx.compose.runtime.internal.composableLambdaInstance(398010230, true, section)
            }

            else -> {
                // Every kind not listed above takes this branch and lays content out in a padded
                // Column.
                val changed = p0 as Int
                val isNotDefault = (changed and 3) != 2
                val composer = receiver as androidx.compose.runtime.Composer

                if (composer.shouldExecute(isNotDefault, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(16f.dp)
                    // Children are spaced 10 dp apart and start-aligned, so three children get 20
                    // dp of gaps, inside 16 dp of padding on every side.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val groupKey = composer.compositeKeyHashCode
                    val id = (groupKey xor (groupKey ushr 32)).toInt()
                    val instanceGroupRs = composer.currentCompositionLocalMap
                    val rcRawContinuation = composer.materialize(modifier)
                    val node = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(node)
                    } else {
                        composer.useNode()
                    }

                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(instanceGroupRs, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(id, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rcRawContinuation, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                    // As in kind 14, the helper receives content and the composer rather than
                    // content being invoked here.
                    q.d_2.T(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by every kind except 16 and 17, which return earlier.
        return Unit
    }
}
