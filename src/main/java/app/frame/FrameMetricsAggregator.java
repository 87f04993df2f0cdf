/*
 * Collects per-window frame-duration histograms for activities. The first c call starts one static
 * background HandlerThread, which every instance shares. Each c call allocates a SparseIntArray
 * for each bit set in mask, registers the listener on the window, and keeps a weak reference to
 * the activity. m unregisters one activity. n hands over the current arrays and starts a fresh,
 * empty set. The listener writes into counts on the handler thread, not the UI thread.
 */
package app.frame;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import yf.f_2;

public final class FrameMetricsAggregator extends f_2 {
    public static HandlerThread sThread;
    public static Handler sHandler;
    /**
     * There are nine slots, indices 0 to 8, one for each bit of mask. Only slots whose bit is set
     * are ever allocated.
     */
    public SparseIntArray[] counts = new SparseIntArray[9];
    public final ArrayList references = new ArrayList();
    public final FrameMetricsListener listener = new FrameMetricsListener(this);
    public final int mask;

    public FrameMetricsAggregator() {
        super(6);
        // Only bit 0 is set, so c allocates counts[0] alone and the other eight slots stay null.
        this.mask = 1;
    }

    @Override
    public final void c(Activity activity) {
        // The check is not synchronized. The thread and handler are created once and then reused
        // by later calls and other instances.
        if (sThread == null) {
            sThread = new HandlerThread("FrameMetricsAggregator");
            sThread.start();
            sHandler = new Handler(sThread.getLooper());
        }
        for (int i = 0; i <= 8; i++) {
            SparseIntArray[] sparseIntArrayArr = this.counts;
            // Existing arrays are kept, so calling c again for another activity adds to the same
            // histograms.
            if (sparseIntArrayArr[i] == null && (this.mask & (1 << i)) != 0) {
                sparseIntArrayArr[i] = new SparseIntArray();
            }
        }
        activity.getWindow().addOnFrameMetricsAvailableListener(this.listener, sHandler);
        ArrayList arrayList = this.references;
        // A weak reference keeps this list from holding the activity alive after it is finished.
        WeakReference weakReference = new WeakReference(activity);
        arrayList.add(weakReference);
    }

    @Override
    public final SparseIntArray[] e() {
        return this.counts;
    }

    @Override
    public final SparseIntArray[] m(Activity activity) {
        Iterator it = this.references.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WeakReference weakReference = (WeakReference) it.next();
            if (weakReference.get() == activity) {
                // Removing while iterating is safe here only because the loop breaks right away.
                // Going on would throw ConcurrentModificationException.
                this.references.remove(weakReference);
                break;
            }
        }
        // The listener is removed even when no matching reference was found.
        activity.getWindow().removeOnFrameMetricsAvailableListener(this.listener);
        return this.counts;
    }

    @Override
    public final SparseIntArray[] n() {
        SparseIntArray[] sparseIntArrayArr = this.counts;
        // All slots in the new array are null. The listener records nothing until c allocates slot
        // 0 again.
        this.counts = new SparseIntArray[9];
        return sparseIntArrayArr;
    }
}
