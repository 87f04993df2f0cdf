/*
 * Abstract base with no members. DefaultNone extends it as a singleton.
 */
package app.buyback.phone;

public abstract class NoneBase {
}
