/*
 * Keeps one shared instance, created when the class is first initialized.
 */
package app.constants2;

public final class DefaultInstance extends BaseMarker {

    public static final DefaultInstance INSTANCE;

    static {

        INSTANCE = new DefaultInstance();

    }
}
