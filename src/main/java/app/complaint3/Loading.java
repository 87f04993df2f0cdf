package app.complaint3;

/**
 * Stateless UiEvent subtype, used through its single shared INSTANCE field.
 */
public final class Loading extends UiEvent {
    public static final Loading INSTANCE = new Loading();
}
