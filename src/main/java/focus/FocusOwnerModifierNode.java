/*
 * Modifier node that hands attached callbacks to its owner's attachFunction; owner must be set
 * before attachOwner runs.
 */
package focus;

import androidx.compose.ui.Modifier;

public final class FocusOwnerModifierNode extends Modifier.Node implements FocusOwnerNode {
    public ConfirmZipState owner;

    @Override
    public final void attachOwner(FocusOwnerCallbacks callbacks) {
        this.owner.attachFunction.invoke(callbacks);
    }
}
