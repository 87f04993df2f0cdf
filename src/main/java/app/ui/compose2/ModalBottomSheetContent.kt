/*
 * Emits the content of a column-scoped sheet. If hasLayout is false, the content is composed
 * directly. Otherwise it is wrapped in a top-start box layout node with 20 dp horizontal and 32 dp
 * top padding. Either way, the content is a remembered composable lambda built from the handle,
 * half-expanded and dismiss flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

class ModalBottomSheetContent(
    val hasLayout: Boolean,
    val showHandle: Boolean,
    val skipHalfExpanded: Boolean,
    val isDismissable: Boolean,
    val content: androidx.compose.foundation.layout.ColumnScope.(androidx.compose.runtime.Composer, Int) -> Unit
) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer?, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val nodeComposer = composer as androidx.compose.runtime.Composer
        val effectiveChanged = changed
        // With changed = 16 the first argument is false, so the composer may skip. Any value with
        // bit 0 set, such as 17, passes true and forces execution.
        if (nodeComposer.shouldExecute((effectiveChanged and 0x11) != 16, effectiveChanged and 1)) {
            // The fixed key ties this lambda to its slot in the group, and it is rebuilt from the
            // current fields on each execution.
            val updatedContent = androidx.compose.runtime.internal.composableLambda(
                nodeComposer,
                354078516, true,
                AttachmentSelectedContinuation(showHandle, skipHalfExpanded, isDismissable, content)
            )
            // Each branch uses its own replace-group key, so toggling hasLayout discards the other
            // branch's slots instead of reusing them.
            if (!hasLayout) {
                nodeComposer.startReplaceGroup(-943357038)
                updatedContent.invoke(nodeComposer, 6)
                nodeComposer.endReplaceGroup()
                return
            }
            nodeComposer.startReplaceGroup(-943355827)
            // The padding is applied after whatever r1.m_2.A adds to the modifier.
            val modifier = r1.m_2.A(androidx.compose.ui.Modifier.Companion).padding(horizontal = 20.0f.dp).padding(top = 32.0f.dp)
            // Children are aligned to the top start, and the minimum constraints are not passed on
            // to them.
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val stableId0 = nodeComposer.compositeKeyHashCode
            // Folds the 64-bit key hash into an Int by xoring its high half into its low half.
            val stableId1 = (stableId0 xor (stableId0 ushr 32)).toInt()
            val compositions = nodeComposer.currentCompositionLocalMap
            val resolved = nodeComposer.materialize(modifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            nodeComposer.startReusableNode()
            // A node is created only on first insertion; later recompositions reuse the existing
            // node.
            if (nodeComposer.inserting) {
                nodeComposer.createNode(constructor)
            } else {
                nodeComposer.useNode()
            }
            // Each Updater.set writes to the node only when the value differs from the one stored
            // last time.
            androidx.compose.runtime.Updater<Nothing>(nodeComposer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(nodeComposer).set(compositions, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(nodeComposer).set(stableId1, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(nodeComposer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(nodeComposer).set(resolved, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            updatedContent.invoke(nodeComposer, 6)
            // The node must be closed before the replace group so that the start and end calls
            // stay balanced.
            nodeComposer.endNode()
            nodeComposer.endReplaceGroup()
        } else {
            // Keeps the previous output when nothing requires recomposition.
            nodeComposer.skipToGroupEnd()
        }
    }
}
