package app.util.support;

/**
 * A zero-length array has no slots to change, so one instance can be shared.
 */
public abstract class EmptyStackTrace {

    // Shared zero-length stack trace.
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
