/*
 * Abstract base with no members. DefaultEmpty extends it as a singleton.
 */
package app.buyback.phone;

public abstract class EmptyBase {
}
