/*
 * A ScrollSpec with no members of its own, created once in the static initializer.
 */
package app.coroutines2;

public final class DefaultScrollSpec extends ScrollSpec {

    public static final DefaultScrollSpec INSTANCE;

    static {
        INSTANCE = new DefaultScrollSpec();
    }
}
