/*
 * Single-method callback that hands an Android Bundle to its implementer.
 */
package analytics;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
