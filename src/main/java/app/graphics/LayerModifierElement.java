/*
 * Modifier element that carries a layer block function into a BlockGraphicsLayerModifier node.
 * create builds a node around the block, and update swaps the block into an existing node and, if
 * that node is attached, pushes it to the coordinator's emitter.
 */
package app.graphics;

import kotlin.jvm.functions.Function1;
import layout.measure.CancelClickEmitCont;
import androidx.compose.ui.node.ModifierNodeElement;
import layout.measure.ScreenRegistry;
import androidx.compose.ui.Modifier;

final class LayerModifierElement extends ModifierNodeElement {
    public final Function1 target;

    public LayerModifierElement(Function1 function1) {
        this.target = function1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayerModifierElement)) {
            return false;
        }
        Function1 block2 = ((LayerModifierElement) o).target;
        // Compares by reference, so two distinct function objects with identical behaviour count
        // as different, and Compose then calls update with the new one.
        return this.target == block2;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final Modifier.Node create() {
        return new BlockGraphicsLayerModifier(this.target);
    }

    @Override
    public final void update(Modifier.Node node) {
        BlockGraphicsLayerModifier layerModifier = (BlockGraphicsLayerModifier) node;
        Function1 block = this.target;
        layerModifier.block = block;
        // Only attached nodes have a coordinator to refresh; a detached node just keeps the new
        // block.
        if (layerModifier.owner.attached) {
            CancelClickEmitCont node2 = ScreenRegistry.requireCoordinator(layerModifier, 2);
            CancelClickEmitCont emitter = node2.emitter;
            if (emitter != null) {
                emitter.updateLayerBlock(block, true);
            }
        }
    }
}
