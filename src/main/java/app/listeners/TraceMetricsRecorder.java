/*
 * Copies the total, slow and frozen frame counts from a ChatDetailViewModel onto a Firebase
 * Performance Trace as custom metrics, then flushes the logger.
 */
package app.listeners;

import com.google.firebase.perf.metrics.Trace;

import app.network.protocol.AppLogger;

import app.perf.ChatDetailViewModel;

public abstract class TraceMetricsRecorder {
    public static final AppLogger LOGGER = AppLogger.getInstance();

    public static void putFrameMetrics(Trace trace, ChatDetailViewModel chatDetailViewModel) {
        int totalFrameCount = chatDetailViewModel.totalFrames;
        int slowFrameCount = chatDetailViewModel.slowFrames;
        int frozenFrameCount = chatDetailViewModel.frozenFrames;

        // Only positive counts are written, so a count of 0 leaves its metric absent from the
        // trace.
        if (totalFrameCount > 0) {
            trace.putMetric("_fr_tot", totalFrameCount);
        }
        if (slowFrameCount > 0) {
            trace.putMetric("_fr_slo", slowFrameCount);
        }
        if (frozenFrameCount > 0) {
            trace.putMetric("_fr_fzn", frozenFrameCount);
        }

        String traceName = trace.d;

        LOGGER.flush();
    }
}
