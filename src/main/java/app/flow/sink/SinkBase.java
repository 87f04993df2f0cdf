/*
 * Empty abstract base class with no members, extended by DefaultSink.
 */
package app.flow.sink;

public abstract class SinkBase {
}
