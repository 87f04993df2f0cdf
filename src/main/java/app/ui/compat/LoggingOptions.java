/*
 * Options value with no state: all instances are equal and share one constant hash, so any
 * instance serves as the same lookup key, and toString returns fixed text.
 */
package app.ui.compat;

public final class LoggingOptions {
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        boolean result = false;

        if (object instanceof LoggingOptions) {
            result = true;
        }

        return result;
    }

    public final int hashCode() {
        return -228219804;
    }

    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }
}
