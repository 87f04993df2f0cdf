/*
 * Shares one zero-length StackTraceElement array for callers that need an empty stack trace.
 */
package stacktrace;

public abstract class StackTraceConstants {

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
