package app.render;

import sg1.j0_2;

public final class ExceptionTrackingSource extends sg1.q_2 {
    public Exception lastError;

    /**
     * Wraps a source and records the last exception its reads throw.
     */
    public ExceptionTrackingSource(j0_2 delegate) {
        super(delegate);
    }

    @Override
    public final long V(long count, sg1.i_2 buffer) {
        try {
            return super.V(count, buffer);
        } catch (Exception e) {
            // Only the most recent failure is kept; a later error overwrites an earlier one.
            this.lastError = e;
            throw e;
        }
    }
}
