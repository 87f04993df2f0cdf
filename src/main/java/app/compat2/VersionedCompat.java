package app.compat2;

import android.os.Build;

import androidx.window.layout.util.DensityCompatHelper;

/**
 * Picks a compat feature once, at construction, from the running API level.
 */
public final class VersionedCompat implements CompatProvider {
    public final DensityCompatHelper feature;

    public VersionedCompat() {
        // The library helper uses the API 34 density on API 34 and above, the legacy one below.
        DensityCompatHelper compatFeature = DensityCompatHelper.Companion.getInstance();
        this.feature = compatFeature;
        kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
