/*
 * Immutable pair of a ComposeHost and a DelegateActivity, both set once in the constructor.
 */
package app.holder4;

import app.ui.message.ComposeHost;
import app.ui.base.DelegateActivity;

public final class UpstreamPair {
    public final ComposeHost source;
    public final DelegateActivity handler;

    public UpstreamPair(ComposeHost source, DelegateActivity handler) {
        this.source = source;
        this.handler = handler;
    }
}
