package app.store;

/**
 * Common base of the stores in this package (PrimaryStore, SecondaryStore), which add no members
 * of their own.
 */
public abstract class ComposableRenderer {
}
