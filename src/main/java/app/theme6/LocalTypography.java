/*
 * Declares two composition locals, typographyStyle and the static typographyAlpha, each defaulting
 * to the value of its own ServiceProvider factory. Being static, typographyAlpha suits values that
 * rarely change, since replacing it recomposes everything under its provider.
 */
package app.theme6;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocal;

import app.factory2.ServiceProvider;

public abstract class LocalTypography {
    public static final CompositionLocal typographyStyle;
    public static final StaticProvidableCompositionLocal typographyAlpha;

    static {
        ServiceProvider styleProvider = new ServiceProvider(17);
        typographyStyle = new CompositionLocal(styleProvider);
        ServiceProvider alphaProvider = new ServiceProvider(18);
        typographyAlpha = new StaticProvidableCompositionLocal(alphaProvider);
    }
}
