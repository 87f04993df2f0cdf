/*
 * Composes a centered box whose single child is composable content obtained from z1_2.g or z1_2.h
 * for the Long b, with a choosing the function. The content is held in a remembered MutableState,
 * so the box keeps drawing the last non-null content when a later call returns null. The layout
 * node's measure policy, locals, key hash and modifier are set through the composer. The content
 * is invoked inside a replace group whose key depends on whether content is present. Both branches
 * run the same steps apart from the z1_2 function and the group keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.collect

import kotlin.Function2
import kotlin.Function3
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

class t1_2(@JvmField val b: Long, @JvmField val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (a) {
            0 -> {
                // The first argument is only checked to be an i1.g0_2 and the third only to be a
                // Number; neither value is used further, so this body never skips on changed
                // flags.
                p1 as i1.g0_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val content = z1_2.g(null, this.b, composer)
                val impl = composer as Composer
                var stateValue = impl.rememberedValue()
                // The MutableState is created once, seeded with the content from the first pass,
                // and reused on every later pass.
                if (stateValue === androidx.compose.runtime.Composer.Empty) {
                    stateValue = androidx.compose.runtime.mutableStateOf(content)
                    impl.updateRememberedValue(stateValue)
                }
                val state = stateValue as androidx.compose.runtime.MutableState<Any?>
                // A null result leaves the state unchanged: content X on one pass followed by null
                // on the next keeps X and invokes it again.
                if (content != null) { state.setValue(content) }
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                val hash = z2.q_2.u(composer)
                val locals = impl.currentCompositionLocalMap
                val modifier = composer.materialize(androidx.compose.ui.Modifier.Companion)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                // The key hash is written only on insertion or when the stored value differs from
                // the hash returned by z2.q_2.u.
                if (impl.inserting || impl.rememberedValue() != hash) { app.common4.ComposerUtils.setCompositeKeyHash(impl, hash, setHash) }
                androidx.compose.runtime.Updater<Nothing>(composer).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                val current = state.getValue() as Function2<Any?, Any?, Any?>?
                if (current == null) {
                    // Separate group keys for the empty and non-empty cases keep the composer from
                    // matching one shape's slots against the other when content switches between
                    // null and present.
                    impl.startReplaceGroup(-1538103400)
                } else {
                    impl.startReplaceGroup(-326710903)
                    // The content is invoked with 0 as its changed argument, inside the box node.
                    current.invoke(composer, 0)
                }
                impl.endReplaceGroup()
                // endReplaceGroup comes first because the group was opened inside the node, and
                // endNode then closes the box opened by startReusableNode.
                impl.endNode()
                return Unit
            }
            else -> {
                p1 as i1.g0_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // This branch differs from branch 0 only in calling z1_2.h and in its two group
                // keys.
                val content = z1_2.h(null, this.b, composer)
                val impl = composer as Composer
                var stateValue = impl.rememberedValue()
                if (stateValue === androidx.compose.runtime.Composer.Empty) {
                    stateValue = androidx.compose.runtime.mutableStateOf(content)
                    impl.updateRememberedValue(stateValue)
                }
                val state = stateValue as androidx.compose.runtime.MutableState<Any?>
                // As in branch 0, a null result keeps the previously stored content in the state.
                if (content != null) { state.setValue(content) }
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                val hash = z2.q_2.u(composer)
                val locals = impl.currentCompositionLocalMap
                val modifier = composer.materialize(androidx.compose.ui.Modifier.Companion)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) { app.common4.ComposerUtils.setCompositeKeyHash(impl, hash, setHash) }
                androidx.compose.runtime.Updater<Nothing>(composer).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                val current = state.getValue() as Function2<Any?, Any?, Any?>?
                if (current == null) {
                    impl.startReplaceGroup(-2101783313)
                } else {
                    impl.startReplaceGroup(-344894126)
                    current.invoke(composer, 0)
                }
                impl.endReplaceGroup()
                impl.endNode()
                return Unit
            }
        }
    }

}
