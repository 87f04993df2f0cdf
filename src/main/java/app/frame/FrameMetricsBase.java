/*
 * An abstract base class that declares no members of its own.
 */
package app.frame;

public abstract class FrameMetricsBase {
}
