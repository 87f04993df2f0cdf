/*
 * Declares one static composition local whose default value, used when no provider is in scope,
 * comes from a ModelProvider.
 */
package app.ui.compose2;

import app.provider.ModelProvider;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CompositionDefaults {
    public static final StaticProvidableCompositionLocal LocalDefaults = new StaticProvidableCompositionLocal(new ModelProvider(26));
}
