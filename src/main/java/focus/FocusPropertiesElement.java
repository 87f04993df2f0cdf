/*
 * Modifier element that creates FocusEventModifierNode instances holding the given function and,
 * on update, swaps the new function into an existing node.
 */
package focus;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class FocusPropertiesElement extends ModifierNodeElement {

    public final Function1 properties;

    public FocusPropertiesElement(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusPropertiesElement)) {
            return false;
        }
        Function1 other = ((FocusPropertiesElement) obj).properties;
        // Compares the functions by reference, so two elements built from distinct but equivalent
        // lambdas count as different.
        return this.properties == other;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final Modifier.Node create() {
        FocusEventModifierNode node = new FocusEventModifierNode();
        node.owner = this.properties;
        return node;
    }

    /**
     * Assumes the node was made by create; any other node type throws ClassCastException.
     */
    @Override
    public final void update(Modifier.Node node) {
        ((FocusEventModifierNode) node).owner = this.properties;
    }
}
