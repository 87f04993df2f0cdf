/*
 * Key dispatcher node that also accepts focus owner callbacks through attachOwner.
 */
package focus;

import layout.measure.KeyDispatcher;

public interface FocusOwnerNode extends KeyDispatcher {
    void attachOwner(FocusOwnerCallbacks callbacks);
}
