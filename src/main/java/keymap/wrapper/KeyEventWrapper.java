/*
 * Declares an empty final implementation of KeyEventLike with no members of its own.
 */
package keymap.wrapper;

public final class KeyEventWrapper implements KeyEventLike {
}
