/*
 * Stateless SinkBase subclass, exposed as one shared, eagerly created instance.
 */
package app.flow.sink;

public final class DefaultSink extends SinkBase {
    public static final DefaultSink INSTANCE = new DefaultSink();
}
