package app.complaint3;

/**
 * Empty abstract base type; Idle is its one subtype shown.
 */
public abstract class UiIntent {
}
