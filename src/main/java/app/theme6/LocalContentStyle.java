/*
 * Composition local that ComposableSlot reads as the current ColorScheme; a ServiceProvider
 * factory supplies the default.
 */
package app.theme6;

import androidx.compose.runtime.CompositionLocal;

import app.factory2.ServiceProvider;

public abstract class LocalContentStyle {
    public static final CompositionLocal localStyle;

    static {
        ServiceProvider provider = new ServiceProvider(15);
        localStyle = new CompositionLocal(provider);
    }
}
