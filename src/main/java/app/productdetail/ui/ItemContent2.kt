/*
 * Renders one lazy-list item as a box layout node with the wrapped content lambda inside. It reads
 * the theme's first surface color as the background, pads by the given horizontal amount and by 8
 * dp at the bottom, and applies that to the node. The p4 flags decide whether the body runs or the
 * group is skipped. The fallback interaction source is written into the remembered slot on first
 * use.
 */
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
        // When bits 0x30 of p4 are clear, they are filled from p2: 32 if it changed, 16 otherwise,
        // with changedInstance used when bit 0x40 is set. Example: p4 = 0 and p2 changed gives p4
        // = 32, and (32 and 145) = 0, not 144, so the body runs.
        if ((p4 and 0x30) == 0) {
            p4 = p4 or if (if ((p4 and 0x40) == 0) p3.changed(p2) else p3.changedInstance(p2)) 32 else 16
        }
        if (p3.shouldExecute((p4 and 145) != 144, p4 and 1)) {
            var buildList = p3.rememberedValue()
            // The fallback is stored only when the slot returns the androidx.compose.runtime.Composer.Empty marker, so later
            // passes reuse the stored value.
            if (buildList == androidx.compose.runtime.Composer.Empty) {
                buildList = fallback
                p3.updateRememberedValue(buildList)
            }
            // The theme read sits in its own replace group; startReplaceGroup and endReplaceGroup
            // must stay paired.
            p3.startReplaceGroup(691800637)
            val background = p3.consume(AccountTheme.LocalColorTheme).surfaces.first
            val modifier = androidx.compose.ui.Modifier.Companion.background(androidx.compose.ui.graphics.Color(background.toULong()), androidx.compose.ui.graphics.RectangleShape) ?: androidx.compose.ui.Modifier.Companion
            p3.endReplaceGroup()
            val paddedModifier = modifier.padding(horizontal = padding.dp).padding(bottom = 8f.dp)
            // Box layout node around the item content
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = p3.compositeKeyHashCode
            // Folds the 64-bit key into an Int by xoring its high half into the low half, e.g.
            // 0x1_0000_0002 becomes 3.
            val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = p3.currentCompositionLocalMap
            val materialized = p3.materialize(paddedModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // The node is created on first insertion and reused on recomposition. Either way it
            // stays open until endNode below, and the Updater calls in between apply to it.
            p3.startReusableNode()
            if (p3.inserting) {
                p3.createNode(factory)
            } else {
                p3.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p3).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p3).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p3).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p3).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p3).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // Keeps p4's 0x70 bits and sets 6, e.g. p4 = 32 passes 38.
            content.invoke(androidx.compose.foundation.layout.BoxScopeInstance, p2, p3, p4 and 0x70 or 6)
            p3.endNode()
        } else {
            // Skipping leaves the previously emitted node as it was.
            p3.skipToGroupEnd()
        }
        return Unit
    }

}
