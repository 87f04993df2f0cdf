/*
 * Abstract source of two delays, an initial one and a next one.
 */
package app.cache;

public abstract class Delay {
    public abstract long getNextDelay();

    public abstract long getInitialDelay();
}
