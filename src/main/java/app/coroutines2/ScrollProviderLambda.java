/*
 * A Function0 whose result depends on kind. Kind 0 returns the owner's stored bounds. Any other
 * kind returns the focus rectangle of the owner's focus node if that node itself is focused,
 * otherwise the rectangle of the active focus target measured relative to this node, or null.
 */
package app.coroutines2;

public final class ScrollProviderLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final FocusedBoundsNode owner;

    public ScrollProviderLambda(FocusedBoundsNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.bounds;
            default:
                androidx.compose.ui.focus.FocusTargetNode node = this.owner.focusNode;
                // When this flag is false, the result is null and focus state is never asked for.
                boolean isActive = ((androidx.compose.ui.Modifier.Node) node).a.n;
                androidx.compose.ui.geometry.Rect bounds = null;

                if (isActive) {
                    androidx.compose.ui.focus.FocusState status = node.getFocusState();
                    // Null is also returned when neither this node nor any node under it has
                    // focus.
                    if (status.getHasFocus()) {
                        if (status.isFocused()) {
                            // The node has focus itself, so its own rectangle is fetched with null
                            // as the reference coordinates.
                            bounds = node.fetchFocusRect$ui(null);
                        } else {
                            // Otherwise use the bounds of the currently focused node, relative to this one.
                            androidx.compose.ui.focus.FocusTargetNode focused = ((androidx.compose.ui.focus.FocusOwner) n4.m_2.p(node).getFocusOwner()).getActiveFocusTargetNode();
                            if (focused != null) {
                                // If the focus owner reports no active target, bounds stays null.
                                bounds = focused.fetchFocusRect$ui(n4.m_2.n(node));
                            }
                        }
                    }
                }
                return bounds;
        }
    }
}
