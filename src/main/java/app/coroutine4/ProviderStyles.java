/*
 * Creates two static composition locals, defaultIconStyle first and then alternateIconStyle. Each
 * gets its own LazyProvider(24) as the default factory. With staticCompositionLocalOf, changing a
 * provided value recomposes the whole subtree under the provider rather than tracking individual
 * readers.
 */
package app.coroutine4;

import app.factory.LazyProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ProviderStyles {
    public static final ProvidableCompositionLocal alternateIconStyle;
    public static final ProvidableCompositionLocal defaultIconStyle;

    static {
        LazyProvider lazyProvider = new LazyProvider(24);
        defaultIconStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(lazyProvider);
        LazyProvider lazyProvider2 = new LazyProvider(24);
        alternateIconStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(lazyProvider2);
    }
}
