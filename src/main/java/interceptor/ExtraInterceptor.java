package interceptor;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives access to a source flow.
 */
public interface ExtraInterceptor {
    /**
     * Returns the source flow.
     *
     * @return the source flow
     */
    Flow getSource();
}
