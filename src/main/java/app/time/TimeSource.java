/*
 * Supplies the current time in milliseconds through a single method.
 */
package app.time;

public interface TimeSource {
    long nowMillis();
}
