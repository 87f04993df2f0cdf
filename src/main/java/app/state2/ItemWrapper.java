/*
 * Holds one ConfigHolder, set once at construction, in the final field inner.
 */
package app.state2;

public final class ItemWrapper {
    public final ConfigHolder inner;

    public ItemWrapper(ConfigHolder config) {
        this.inner = config;
    }
}
