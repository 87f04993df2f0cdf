/*
 * Static composition local for content alpha, which ComposableSlot provides according to theme
 * lightness; a ServiceProvider factory supplies its default.
 */
package app.theme6;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.factory2.ServiceProvider;

public abstract class LocalContentAlpha {
    public static final StaticProvidableCompositionLocal alphaProvider;

    static {
        ServiceProvider provider = new ServiceProvider(16);
        alphaProvider = new StaticProvidableCompositionLocal(provider);
    }
}
