package app.complaint3;

/**
 * Empty abstract base type with no members and no subtypes shown.
 */
public abstract class UiState {
}
