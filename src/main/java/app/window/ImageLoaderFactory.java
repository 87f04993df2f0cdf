/*
 * Builds window metrics from a context and a scale feature.
 */
package app.window;

import android.content.ContextWrapper;

public interface ImageLoaderFactory {
    public app.compat2.WindowMetrics create(ContextWrapper context, CompatFeature CompatService);
}
