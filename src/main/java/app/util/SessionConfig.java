/*
 * Immutable snapshot copied from a ConfigUpdateStreamHandler, casting each of its seven fields to
 * a typed value.
 */
package app.util;

import app.util3.ConfigUpdateStreamHandler;

public final class SessionConfig {

    public final Long id;
    public final SessionState state;
    public final SessionOptions options;
    public final Integer firstValue;
    public final Integer secondValue;
    public final Integer thirdValue;
    public final Integer fourthValue;

    /**
     * A source field holding another type throws ClassCastException here. Null fields stay null,
     * since casting null succeeds.
     */
    public SessionConfig(ConfigUpdateStreamHandler b2) {
        this.id = (Long) b2.id;
        this.state = (SessionState) b2.state;
        this.options = (SessionOptions) b2.options;
        this.firstValue = (Integer) b2.firstValue;
        this.secondValue = (Integer) b2.secondValue;
        this.thirdValue = (Integer) b2.thirdValue;
        this.fourthValue = (Integer) b2.fourthValue;
    }
}
