/*
 * Adds the accessibility page up, down, left and right actions to a node's info when the semantics
 * node can page. Each action's label is taken from the node's semantics configuration.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsNode;
import app.accessibility.NodeAction;
import app.accessibility.NodeInfoWrapper;
import app.fonts.FontCacheStore;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsEntry;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsRole;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class PageActions {
    public static ImageVector _pageHorizontallyActionsHelper;

    public static final void addPageActions(SemanticsNode semanticsNode, NodeInfoWrapper nodeInfo) {
        SemanticsConfig config = semanticsNode.d;
        // Action entries are looked up in the same map that the role is read from.
        FontCacheStore fontCacheStore = config.map;
        SemanticsKey roleKey = SemanticsPropertyKey.role;
        // The role is optional, and a node with no role still gets page actions.
        SemanticsRole role = (SemanticsRole) config.map.get(roleKey);
        // Role value 8 is excluded from the page actions.
        if (PagingSupport.isPageable(semanticsNode) && (role == null || role.value != 8)) {
            // Each action is added only when the configuration holds an entry for it, in the fixed
            // order up, down, left, right, each mapped to the matching android.R.id accessibility
            // action id.
            SemanticsEntry pageUp = (SemanticsEntry) fontCacheStore.get(SemanticsActions.pageUp);
            if (pageUp != null) {
                // The entry's label becomes the label of the NodeAction.
                nodeInfo.addAction(new NodeAction(android.R.id.accessibilityActionPageUp, pageUp.label));
            }
            SemanticsEntry pageDown = (SemanticsEntry) fontCacheStore.get(SemanticsActions.pageDown);
            if (pageDown != null) {
                nodeInfo.addAction(new NodeAction(android.R.id.accessibilityActionPageDown, pageDown.label));
            }
            SemanticsEntry pageLeft = (SemanticsEntry) fontCacheStore.get(SemanticsActions.pageLeft);
            if (pageLeft != null) {
                nodeInfo.addAction(new NodeAction(android.R.id.accessibilityActionPageLeft, pageLeft.label));
            }
            SemanticsEntry pageRight = (SemanticsEntry) fontCacheStore.get(SemanticsActions.pageRight);
            if (pageRight != null) {
                nodeInfo.addAction(new NodeAction(android.R.id.accessibilityActionPageRight, pageRight.label));
            }
        }
    }
}
