/*
 * Singleton FilterChange with no state, built once in the static block and shared through
 * INSTANCE.
 */
package app.catalog.filter;

public final class AllSelection implements FilterChange {
    public static final AllSelection INSTANCE;

    static {
        AllSelection allSelection = new AllSelection();
        INSTANCE = allSelection;
    }
}
