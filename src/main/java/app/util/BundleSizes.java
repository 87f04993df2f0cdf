/*
 * Static forwarding helpers that store a Size or SizeF in a Bundle under the given key, delegating
 * directly to Bundle's own putSize and putSizeF.
 */
package app.util;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public abstract class BundleSizes {

    // ── putSize ───────────────────────────────────────────────────────────────
    public static final void putSize(Bundle bundle, String key, Size size) {
        bundle.putSize(key, size);
    }

    // ── putSizeF ──────────────────────────────────────────────────────────────
    public static final void putSizeF(Bundle bundle, String key, SizeF size) {
        bundle.putSizeF(key, size);
    }

}
