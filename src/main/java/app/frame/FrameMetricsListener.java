/*
 * Turns each frame report into a histogram entry. It reads the total frame duration in
 * nanoseconds, rounds it to whole milliseconds, and adds one to that bucket in the aggregator's
 * counts[0].
 */
package app.frame;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsAggregator aggregator;

    public FrameMetricsListener(FrameMetricsAggregator frameMetricsAggregator) {
        this.aggregator = frameMetricsAggregator;
    }

    @Override
    public final void onFrameMetricsAvailable(final Window window, final FrameMetrics frameMetrics, final int i) {
        FrameMetricsAggregator frameMetricsAggregator = this.aggregator;
        if ((frameMetricsAggregator.mask & 1) != 0) {
            SparseIntArray sparseIntArray = frameMetricsAggregator.counts[0];
            // Metric id 8 is FrameMetrics.TOTAL_DURATION, measured in nanoseconds.
            long metric = frameMetrics.getMetric(8);
            // The slot is null until c has allocated it, and again after n swaps in a fresh array.
            // Reports during those gaps are dropped.
            if (sparseIntArray != null) {
                // This rounds to the nearest millisecond. For example, 16,600,000 ns plus 500,000
                // is 17,100,000, which divided by 1,000,000 gives bucket 17.
                int i2 = (int) ((500000 + metric) / 1000000);
                // Negative durations are skipped and never counted.
                if (metric >= 0) {
                    sparseIntArray.put(i2, sparseIntArray.get(i2) + 1);
                }
            }
        }
    }
}
