/*
 * An abstract base with no members, extended by DefaultScrollSpec.
 */
package app.coroutines2;

public abstract class ScrollSpec {
}
