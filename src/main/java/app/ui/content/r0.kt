/*
 * Adapts three composable bodies to one Function2 of (composer, changed flags), and a chooses the
 * body: 0 emits a layout node and then the handle and cursor content, 1 calls
 * ListFields.ListField, and any other value calls IconTextItems.IconTextItem. The six untyped
 * slots e, f, g, h, i and j are cast to different types in each branch, so whatever fills them
 * must match the branch that a selects. b, c and d are passed through to every body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import cz.pridador.base.utils.resource.model.data.Drawable
import fields.ListFields
import icontext.IconTextItems
import itemstate.ItemState
import itemstyle.ItemStyle
import androidx.compose.ui.materialize

/**
 * The meaning of each slot depends on a. A mismatched pairing makes a cast in invoke throw on the
 * first call.
 */
class r0(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val d: Int,
    @JvmField val a: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the list-field variant by fixing a to 1. It places the click action in e and the text
     * in f, which is where branch 1 reads them.
     */
    constructor(
        e: Function0<Any?>,
        b: Boolean,
        c: Boolean,
        f: String,
        g: n3.d_2,
        h: List<*>,
        i: Function2<Any?, Any?, Any?>,
        j: Function2<Any?, Any?, Any?>,
        d: Int
    ) : this(e, f, b, c, g, h, i, j, d, 1)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (a) {
            0 -> {
                val manager = e as l2.q1_2
                val state = f as a2_2
                val onTextLayout = g as Function1<Any?, Any?>
                val value = h as androidx.compose.ui.text.input.TextFieldValue
                val mapping = i as d5.s_2
                val density = j as androidx.compose.ui.unit.Density
                val composerImpl = composer as androidx.compose.runtime.Composer
                val flags = changed as Int
                var showHandles = true
                // The body runs when the low two bits of flags are not 2 (parameters changed) or
                // when the composer does not allow skipping; otherwise the whole group is skipped
                // to its end.
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val measurePolicy = b1_2(state, onTextLayout, value, mapping, density, d)
                    val compoundKey = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring the upper half into the
                    // lower half before truncating.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = composerImpl.materialize(androidx.compose.ui.Modifier.Companion)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Emit the layout node, creating it while inserting and reusing it otherwise.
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
                    composerImpl.endNode()
                    val handleState = state.a()
                    val enabled = b
                    // Handles stay visible only when state.a() is not o1_2.None, state.c() is
                    // non-null, its h() is true and b is true; any failed check sets showHandles
                    // to false.
                    if (handleState != o1_2.None && state.c() != null) {
                        val coordinates = state.c()!!
                        if (!coordinates.h() || !enabled) {
                            showHandles = false
                        }
                    } else {
                        showHandles = false
                    }
                    // k0_2.g runs on every execution and receives the computed visibility, instead
                    // of being left out when the handles are hidden.
                    k0_2.g(manager, showHandles, composerImpl, 0)
                    // The two replace groups use different keys so the composer treats the branch
                    // that calls k0_2.h and the empty branch as distinct groups. The single
                    // endReplaceGroup below closes whichever group was started.
                    if (state.a() == o1_2.Cursor && !c && enabled) {
                        composerImpl.startReplaceGroup(-714666198)
                        k0_2.h(manager, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-747377894)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val onClick = e as Function0<Any?>
                val text = f as String
                val alignment = g as n3.d_2
                val items = h as List<*>
                val firstContent = i as Function2<Any?, Any?, Any?>
                val secondContent = j as Function2<Any?, Any?, Any?>
                val composerInstance = composer as androidx.compose.runtime.Composer
                // Sets bit 1 of d before passing it on, so the nested call sees its changed flags
                // as forced.
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(d or 1)
                ListFields.ListField(
                    onClick,
                    b,
                    c,
                    text,
                    alignment,
                    items,
                    firstContent,
                    secondContent,
                    composerInstance,
                    updatedFlags
                )
            }
            else -> {
                // This branch is reached for any a other than 0 and 1, and it reads the slots in
                // the icon-text layout.
                val modifier = e as androidx.compose.ui.Modifier
                val style = f as ItemStyle
                val itemState = g as ItemState
                val icon = h as Drawable
                val text = i as String
                val onClick = j as Function0<Any?>
                val composerInstance = composer as androidx.compose.runtime.Composer
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(d or 1)
                IconTextItems.IconTextItem(
                    modifier,
                    style,
                    b,
                    c,
                    itemState,
                    icon,
                    text,
                    onClick,
                    composerInstance,
                    updatedFlags
                )
            }
        }
        // Branch 1 and all other values fall through to this return, because branch 0 has already
        // returned.
        return Unit
    }
}
