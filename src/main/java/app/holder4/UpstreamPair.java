package app.holder4;

import app.messaging.MessageDisplay;
import app.ui.base.DelegateActivity;

/**
 * Immutable pair joining a MessageDisplay with the DelegateActivity that handles it.
 */
public final class UpstreamPair {
    public final MessageDisplay source;
    public final DelegateActivity handler;

    public UpstreamPair(MessageDisplay source, DelegateActivity handler) {
        this.source = source;
        this.handler = handler;
    }
}
