/*
 * Supplies one shared, stateless ContentScope instance through INSTANCE.
 */
package app.ui.compose2;

public final class DefaultInstanceHolder implements ContentScope {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
