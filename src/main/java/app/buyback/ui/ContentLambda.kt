/*
 * Renders one of three field-related contents depending on variant. These are a search field in a
 * lazy item, a sheet with two callbacks and a close action inside a column, or a lazy item whose
 * look follows the field state. Each branch casts the untyped scope, composer and changed flags,
 * then runs or skips its group. Each keeps its callbacks in the composer's remembered slots so
 * they survive recomposition. The content state, label and onClick callback are shared inputs to
 * every branch, and the branch is fixed when the instance is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import adapters.CallbackAdapter
import defaults.BasicCallbacks
import handlers.ActionAdapter
import labels.FieldLabels
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxAlignment
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import listeners.ClickAdapter
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import placeholder.Placeholders
import resources.StringResources
import androidx.compose.runtime.Composer
import search.SearchField
import sheet.SheetContent
import state.FieldState
import state.LoadingFieldState
import state.ReadyFieldState
import texts.SearchTexts
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The primary constructor takes content before label; all fields are val, so the chosen branch
 * never changes for an instance.
 */
public class ContentLambda public constructor(
    @JvmField val content: FieldState,
    @JvmField val label: String,
    @JvmField val onClick: Function1<Any?, Unit>,
    // Selects which of the three contents this lambda renders.
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * This constructor takes label before content, the reverse of the primary one, and always
     * fixes variant to 1, the sheet branch.
     */
    public constructor(label: String, content: FieldState, onClick: Function1<Any?, Unit>) : this(content, label, onClick, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 and 1 are matched explicitly; any other value, such as 2 or a negative number,
        // renders the state-driven item.
        when (variant) {
            0 -> {
                p1 as LazyItemScope
                val changedFlags = p3 as Int
                val composer = (p2 as Composer) as Composer
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val hint = StringResources.stringResource(SearchTexts.searchHint, composer)
                    val spacing = 16f
                    val padding: Modifier = Modifier.padding(horizontal = spacing.dp).padding(bottom = spacing.dp)
                    // While the state is loading, the padded modifier is wrapped in a placeholder;
                    // in every other state the plain padding is used.
                    val tag: Modifier? = if (content is LoadingFieldState) padding else null
                    val modifier: Modifier = if (tag == null) {
                        padding
                    } else {
                        // The elvis falls back to the plain padding if placeholder returns null.
                        Placeholders.placeholder(tag, true, null, 30) ?: padding
                    }
                    // This handler is remembered without any key, so it is built once for its slot
                    // and never replaced, unlike the onClick-based handlers elsewhere.
                    var onValueChange: Any? = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = BasicCallbacks(3)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // onClick is passed straight through as its own argument, and the remembered
                    // BasicCallbacks fills the next callback position.
                    SearchField.searchField(label, modifier, null, hint, 0L, onClick, onValueChange as Function1<Any?, Unit>, null, null, null, null, composer, 805306368, 0, 15604)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                p1 as ColumnScope
                val changedFlags = p3 as Int
                val composer = (p2 as Composer) as Composer
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val callback = onClick
                    // The same callback is checked three times because each changed call consumes
                    // its own slot; all three remembered handlers are rebuilt when the callback
                    // changes.
                    val firstChanged = composer.changed(callback)
                    var primary: Any? = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || primary === empty) {
                        primary = CallbackAdapter(callback, 8)
                        composer.updateRememberedValue(primary)
                    }
                    val primaryCallback = primary as Function1<Any?, Unit>
                    val secondChanged = composer.changed(callback)
                    var secondary: Any? = composer.rememberedValue()
                    if (secondChanged || secondary === empty) {
                        // This adapter has the same type as the primary one and differs only by
                        // its integer argument, 8 versus 9.
                        secondary = CallbackAdapter(callback, 9)
                        composer.updateRememberedValue(secondary)
                    }
                    val secondaryCallback = secondary as Function1<Any?, Unit>
                    val thirdChanged = composer.changed(callback)
                    var close: Any? = composer.rememberedValue()
                    if (thirdChanged || close === empty) {
                        // The close action takes no argument, so it is built with ActionAdapter
                        // rather than CallbackAdapter.
                        close = ActionAdapter(callback, 22)
                        composer.updateRememberedValue(close)
                    }
                    val closeAction = close as Function0<Unit>
                    // The sheet receives the label and state together with the three cached
                    // handlers.
                    SheetContent.content(label, content, primaryCallback, secondaryCallback, closeAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                p1 as LazyItemScope
                val changedFlags = p3 as Int
                val composer = (p2 as Composer) as Composer
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val state = content
                    // Ready, loading and any other state each get a replace group with its own
                    // key, so switching state swaps the emitted UI instead of reusing slots from
                    // another branch.
                    val isReady = state is ReadyFieldState
                    val base = Modifier
                    if (isReady) {
                        composer.startReplaceGroup(812412911)
                        val modifier: Modifier = base.padding(vertical = 8f.dp)
                        val hint = StringResources.stringResource(FieldLabels.fieldLabel, composer)
                        val callback = onClick
                        val callbackChanged = composer.changed(callback)
                        var onValueChange: Any? = composer.rememberedValue()
                        if (callbackChanged || onValueChange === Composer.Empty) {
                            // Only the ready branch wraps onClick in ClickAdapter and passes it
                            // into the search field's callback position.
                            onValueChange = ClickAdapter(callback, 4)
                            composer.updateRememberedValue(onValueChange)
                        }
                        SearchField.searchField(label, modifier, null, hint, 0L, onValueChange as Function1<Any?, Unit>, null, null, null, null, null, composer, 48, 0, 16116)
                        composer.endReplaceGroup()
                    } else if (state is LoadingFieldState) {
                        composer.startReplaceGroup(812823661)
                        // The loading branch emits a layout node by hand: it builds a column
                        // measure policy with top arrangement and start alignment, then creates or
                        // reuses a node and sets its properties.
                        val measurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        // For example, a hash of 0x0000000100000002 becomes 0x0000000100000003
                        // after the xor with its upper half, and toInt keeps the low 32 bits,
                        // giving 3.
                        val keyHashCode: Long = composer.compositeKeyHashCode
                        // Folds the 64-bit key hash into an Int.
                        val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ModifierMaterializer.materialize(base, composer)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        // inserting is true on the first composition, so a node is created; later
                        // compositions reuse the existing node.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Updater.set applies a value only when it differs from the last one, so
                        // these calls do little work on recomposition.
                        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                        // reconcile runs initNode on every pass, after the key hash is set and
                        // before the modifier is applied.
                        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.initNode)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // The placeholder is a full-width box 40 dp tall with 8 dp vertical
                        // padding, shown in place of the field while the state is loading.
                        BoxAlignment.box(Placeholders.placeholder(base.fillMaxWidth(1.0f).padding(vertical = 8f.dp), true, null, 30).height(40f.dp), composer, 0)
                        // endNode closes the node opened by startReusableNode; the two must pair,
                        // or the composer's node nesting goes out of step.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Any other state emits an empty group, so nothing is drawn but the group
                        // structure stays consistent across state changes.
                        composer.startReplaceGroup(813219965)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
