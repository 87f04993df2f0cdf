/*
 * Singleton FilterChange with no state, the counterpart of AllSelection, shared through INSTANCE.
 */
package app.catalog.filter;

public final class NoneSelection implements FilterChange {
    public static final NoneSelection INSTANCE;

    static {
        NoneSelection noneSelection = new NoneSelection();
        INSTANCE = noneSelection;
    }
}
