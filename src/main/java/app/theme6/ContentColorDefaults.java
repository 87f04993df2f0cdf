/*
 * Declares the content-colour composition local; when nothing provides it, DefaultColorProvider
 * supplies black.
 */
package app.theme6;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ContentColorDefaults {
    public static final StaticProvidableCompositionLocal contentColor = new StaticProvidableCompositionLocal(DefaultColorProvider.DEFAULT);
}
