/*
 * Emits one layout node that applies a remembered graphics-layer block to the incoming modifier,
 * measures with a TopStart box measure policy, and hosts DefectDescriptionEmitCont.render as its
 * content. The instance is itself the composable lambda: invoke gets the modifier, the composer
 * and the change flags, decides whether to run, and otherwise skips the whole group. Node setup
 * keeps a fixed order: start a reusable node, create or reuse it, push the policy, the locals, the
 * key hash and the modifier, render the children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.input.format
import androidx.compose.ui.materialize; import androidx.compose.ui.graphics.graphicsLayer

class ComposableContentLambda(
    density: j1.q1_2,
    val size: Long,
    val modifierContext: androidx.compose.ui.text.TextStyle,
    val onAction: Function2<Any?, Any?, Unit>
) : (androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int) -> Unit {

    val density: androidx.compose.runtime.State<*> = density

    override fun invoke(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, flags: Int) {
        var flags = flags
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Bits 1–2 carry the modifier's change state; when the caller left both clear, the
        // composer is asked and sets 0b0100 for changed or 0b0010 for unchanged.
        if ((flags and 0b0110) == 0) {
            flags = flags or (if (composerImpl.changed(modifier)) 0b0100 else 0b0010)
        }
        // The first argument is true unless the masked flags equal 0b10010, which means an
        // unchanged modifier with bit 4 set and bit 0 clear; when shouldExecute returns false, the
        // group is skipped.
        if (composerImpl.shouldExecute((flags and 0b10011) != 0b10010, flags and 1)) {
            val state = density
            val stateChanged = composerImpl.changed(state)
            var layerBlock = composerImpl.rememberedValue()
            // Rebuild the remembered block only when the state changed or nothing is stored yet.
            if (stateChanged || layerBlock === androidx.compose.runtime.Composer.Empty) {
                // av.u1_2 builds the block from the state and 10; storing it lets later passes
                // reuse the same instance instead of rebuilding it.
                layerBlock = av.u1_2(state, 10)
                composerImpl.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val measuredModifier = modifier.graphicsLayer(layerBlock as Function1<Any?, Unit>)
            val alignment = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val hash = composerImpl.compositeKeyHashCode.hashCode()
            val locals = composerImpl.currentCompositionLocalMap
            val resultModifier = composerImpl.materialize(measuredModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

            // A node is created only while inserting; on recomposition the existing node is
            // reused, so the setters below must run on both paths.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }

            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(alignment, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val updater = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is pushed on first insertion or whenever the remembered value differs
            // from it.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, hash, updater)
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(resultModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

            // The children render between node setup and endNode, so they attach under this node.
            DefectDescriptionEmitCont.render(size, modifierContext, onAction, composerImpl, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
