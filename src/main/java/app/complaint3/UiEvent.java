package app.complaint3;

/**
 * Empty abstract base type; Loading is its one subtype shown.
 */
public abstract class UiEvent {
}
