package app.theme6;

import app.common4.CardClickedContinuation;

import app.factory2.ServiceProvider;

/**
 * Local that ComposableSlot provides with a content alpha of 1.0 or 0.87.
 */
public abstract class LocalContentAlpha {
    public static final CardClickedContinuation alphaProvider;

    static {
        ServiceProvider provider = new ServiceProvider(16);
        alphaProvider = new CardClickedContinuation(provider);
    }
}
