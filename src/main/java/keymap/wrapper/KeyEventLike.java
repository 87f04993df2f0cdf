package keymap.wrapper;

/**
 * The key event type that handlers receive; KeyEventWrapper implements it.
 */
public interface KeyEventLike {
}
