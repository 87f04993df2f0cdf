/*
 * Gives every implementer a DEFAULT constant that points at the shared CompatHolder.
 */
package app.compat2;

public interface CompatProvider {
    public static final CompatHolder DEFAULT = CompatHolder.INSTANCE;
}
