@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background

class ItemContent2(
    private val padding: Float, private val fallback: androidx.compose.foundation.interaction.MutableInteractionSource, private val content: androidx.compose.runtime.internal.ComposableLambda
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        var p4 = p4 as Int
        p1 as androidx.compose.foundation.lazy.LazyItemScope
        p3 as androidx.compose.runtime.Composer
        // When neither bit 0x10 nor bit 0x20 is set, one of them is derived from p2: 32 if the
        // check on p2 passes, 16 otherwise. Bit 0x40 selects which check is used.
        if ((p4 and 0x30) == 0) {
            p4 = p4 or if (if ((p4 and 0x40) == 0) p3.f(p2) else p3.h(p2)) 32 else 16
        }
        // The masks 1 and 145 decide whether the body runs. Otherwise the skip call at the bottom
        // handles the frame.
        if (app.semantics.S(p4 and 1, (p4 and 145) != 144)) {
            var buildList = app.semantics.N()
            // The fallback is stored only when the slot returns the androidx.compose.runtime.Composer.Empty marker, so later
            // passes reuse the stored value.
            if (buildList == androidx.compose.runtime.Composer.Empty) {
                buildList = fallback
                p3.n0(buildList)
            }
            p3.c0(691800637)
            val background = (p3.j(AccountTheme) as ColorTheme).surfaces().background
            val modifier = androidx.compose.ui.Modifier.Companion.background(background, androidx.compose.ui.graphics.RectangleShape) ?: androidx.compose.ui.Modifier.Companion
            p3.q(false)
            val paddedModifier = modifier.padding(horizontal = padding.dp).padding(bottom = 8f.dp)
            // Box layout node around the item content
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = app.semantics.T
            // The 64-bit key is folded to an Int by XORing its high half into its low half.
            val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = p3.l()
            val materialized = p3.materialize(paddedModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // The node is created with the factory on the first branch and reused on the other.
            // The five setters that follow then attach the policy, locals, key and modifier.
            p3.g0()
            if (app.semantics.S) {
                p3.k(factory)
            } else {
                p3.q0()
            }
            z2.q_2.J(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy, p3)
            z2.q_2.J(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals, p3)
            z2.q_2.x(p3, compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            z2.q_2.F(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion, p3)
            z2.q_2.J(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier, p3)
            // Only bits 0x70 of the flags are forwarded, combined with 6.
            content.invoke(androidx.compose.foundation.layout.BoxScopeInstance, p2, p3, p4 and 0x70 or 6)
            p3.q(true)
        } else {
            app.semantics.V()
        }
        return Unit
    }

}
