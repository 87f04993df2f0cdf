/*
 * Marker interface over KeyDispatcher; FocusRequester stores these nodes in pendingNodes.
 */
package focus;

import layout.measure.KeyDispatcher;

public interface FocusTargetNodeMarker extends KeyDispatcher {
}
