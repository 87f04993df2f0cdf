package app.theme6;

import app.common4.CardClickedContinuation;

/**
 * Content color local, built with DefaultColorProvider, which yields black.
 */
public abstract class ContentColorDefaults {
    public static final CardClickedContinuation contentColor = new CardClickedContinuation(DefaultColorProvider.DEFAULT);
}
