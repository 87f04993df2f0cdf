/*
 * Holds a lock object, a key-value map, an insertion-ordered set of names and a volatile closed
 * flag, and provides a null-tolerant close helper.
 */
package util.resources;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.lifecycle.viewmodel.internal.SynchronizedObject;
import app.util2.UtilityFunctions;

public final class ClosableResources {
    public final SynchronizedObject disposables = new SynchronizedObject();
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final LinkedHashSet names = new LinkedHashSet<>();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                UtilityFunctions.closeQuietly(closeable);
            } catch (Exception e) {
                // Any exception from UtilityFunctions.closeQuietly, checked or not, reaches the
                // caller wrapped in a RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
}
