package app.flow.source;

import app.flow3.Flow;

/**
 * Source of a Flow; callers collect whatever getFlow returns.
 */
public interface FlowSource {
    Flow getFlow();
}
