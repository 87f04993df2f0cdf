package app.coroutines

import android.view.WindowManager
import androidx.core.app.FrameMetricsAggregator
import app.ui.base.DelegateActivity
import com.google.firebase.perf.metrics.Trace
import java.util.HashMap

/**
 * Screen-trace state of one activity, read by the fragment callbacks that time its fragments:
 * the frame metrics aggregator, the running traces by fragment key, and whether screen traces
 * can be taken at all.
 */
class ActivityPresenter(val activity: DelegateActivity) {

    /** Collects the activity's frame durations while a fragment trace runs. */
    val converter: FrameMetricsAggregator? = FrameMetricsAggregator()

    /** Running traces, keyed by the fragment's toString(). */
    val traces: HashMap<String, Trace> = HashMap()

    /**
     * Frame metrics are only delivered for a hardware-accelerated window, so screen traces are
     * taken only then.
     */
    val enabled: Boolean
        get() = (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0
}
