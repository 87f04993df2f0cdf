/*
 * Declares one accessor through which callers obtain a kotlinx coroutines Flow.
 */
package app.flow.source;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
    Flow getFlow();
}
