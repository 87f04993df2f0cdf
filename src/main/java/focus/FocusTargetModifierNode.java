/*
 * Adds itself to its requester's pendingNodes on attach and removes itself on detach; owner must
 * be set first.
 */
package focus;

import androidx.compose.ui.Modifier;

public final class FocusTargetModifierNode extends Modifier.Node implements FocusTargetNodeMarker {
    public FocusRequester owner;

    @Override
    public final void onAttach() {
        this.owner.pendingNodes.add(this);
    }

    @Override
    public final void onDetach() {
        this.owner.pendingNodes.remove(this);
    }
}
