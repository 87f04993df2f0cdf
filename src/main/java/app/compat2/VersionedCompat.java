package app.compat2;

import android.os.Build;

import app.compatfeature.CompatFeature;
import app.compatfeature.LegacyCompatFeature;
import app.compatfeature.ModernCompatFeature;

import app.collections.CollectionUtils;

/**
 * Picks a compat feature once, at construction, from the running API level.
 */
public final class VersionedCompat implements CompatProvider {
    public final CompatFeature feature;

    public VersionedCompat() {
        // API 34 and above use the modern feature; anything lower uses the legacy one.
        CompatFeature compatFeature = Build.VERSION.SDK_INT >= 34 ? ModernCompatFeature.INSTANCE : LegacyCompatFeature.INSTANCE;
        this.feature = compatFeature;
        CollectionUtils.fromArray(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
