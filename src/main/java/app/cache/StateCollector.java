/*
 * Holds one object and never changes it; BatchState keeps an array of these.
 */
package app.cache;

public final class StateCollector {
    public final Object value;

    public StateCollector(Object value) {
        this.value = value;
    }
}
