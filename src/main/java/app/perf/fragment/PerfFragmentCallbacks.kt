/*
 * Times fragments with Firebase Performance traces and forwards resumed fragments to a
 * FragmentTracker, depending on kind. In timing mode, attach and detach share state through the
 * presenter. Its traces map holds one running Trace per fragment, keyed by the fragment's
 * toString(). Its optional FrameMetricsAggregator is attached to presenter.activity on attach and
 * removed on detach. The frame counts it returns become total, slow and frozen metrics on the
 * trace before it stops.
 */
package app.perf.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.coroutines.ActivityPresenter
import kotlinx.coroutines.launch
import app.lifecycle3.FragmentCallbackHolder
import app.network.protocol.AppLogger
import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity
import com.google.firebase.perf.metrics.Trace
import android.content.Context
import kotlinx.coroutines.Dispatchers
import androidx.core.app.FrameMetricsAggregator
import java.util.HashMap

/**
 * kind picks the role: 0 forwards each fragment to a FragmentTracker from onFragmentResumed, while any other value
 * times fragments, starting a trace in onFragmentAttached and finishing it in onFragmentDetached, with tracker a
 * FragmentCallbackHolder.
 */
internal class PerfFragmentCallbacks(val tracker: ActivityDelegate, val kind: Int) : FragmentLifecycleCallbacks() {
    /**
     * Only the attach, detach and resume callbacks carry behavior; the rest are left empty for
     * both kinds.
     */
    override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        when(kind) {
            0 -> {
            }
            else -> {
                // These casts require that a non-zero kind was built with a FragmentCallbackHolder
                // whose presenter is an ActivityPresenter; anything else throws
                // ClassCastException.
                val t = tracker as FragmentCallbackHolder
                val presenter = t.presenter as ActivityPresenter
                // While disabled no trace starts, so onFragmentDetached later finds no entry for this fragment.
                if (!presenter.enabled) {
                    return
                }

                val name = f.javaClass.simpleName

                // When an aggregator exists, frame collection for the whole activity starts here,
                // and onFragmentDetached later removes it and reads the counts.
                val reflection = presenter.converter as FrameMetricsAggregator?
                if (reflection != null) {
                    reflection.add(presenter.activity as DelegateActivity)
                }

                val traces = presenter.traces as HashMap<String, Trace>
                // onFragmentDetached looks up and removes by the same f.toString() string, so both sides must build
                // the key identically.
                val key = f.toString()
                // For example, a fragment class HomeFragment gets the trace name
                // "_st_HomeFragment".
                val traceName = "_st_${name}"
                val logger: AppLogger = AppLogger.getInstance()
                val trace = Trace.c(traceName)
                trace.start()
                // A put under an existing key replaces the earlier Trace without stopping it.
                traces.put(key, trace)
            }
        }
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        when(kind) {
            0 -> {
            }
            else -> {
                val t = tracker as FragmentCallbackHolder
                val presenter = t.presenter as ActivityPresenter
                val traces = presenter.traces as HashMap<String, Trace>
                // If the presenter is disabled at detach time, any entry for this fragment stays
                // in the map.
                if (presenter.enabled) {
                    val trace = traces[f.toString()]
                    if (trace != null) {
                        var total = 0
                        var high = 0
                        var froze = 0

                        val reflection = presenter.converter as FrameMetricsAggregator?
                        val arrays = if (reflection != null) {
                            // Removal detaches the aggregator from the activity and returns its
                            // metric arrays. Index 0 holds total frame durations, keyed by
                            // milliseconds, with a frame count as each value.
                            reflection.remove(presenter.activity as DelegateActivity)
                        } else {
                            null
                        }
                        val array = arrays?.get(0)
                        var key: Int
                        var value: Int
                        if (array != null) {
                            val size = array.size()
                            // Buckets above 700 count as frozen frames, above 16 as slow ones.
                            for (i in 0 until size) {
                                key = array.keyAt(i)
                                value = array.valueAt(i)
                                // For example, buckets {10:50, 20:5, 800:2} give total 57, high 7
                                // and froze 2, because frozen frames are counted as slow too.
                                total += value
                                if (key > 700) {
                                    froze += value
                                }
                                if (key > 16) {
                                    high += value
                                }
                            }
                        }

                        // When all counts are zero the trace is not stopped but is still
                        // removed from the map.
                        if (total != 0 || high != 0 || froze != 0) {
                            // Only positive counts are attached, so a trace may carry just some of
                            // the three metrics.
                            if (total > 0) {
                                trace.putMetric("_fr_tot", total.toLong())
                            }

                            if (high > 0) {
                                trace.putMetric("_fr_slo", high.toLong())
                            }

                            if (froze > 0) {
                                trace.putMetric("_fr_fzn", froze.toLong())
                            }

                            // Metrics must be put before stop, because stopping the trace records
                            // it.
                            trace.stop()

                            // Removing after stop means a later onFragmentDetached for the same fragment finds no
                            // trace.
                            traces.remove(f.toString())
                        } else {
                            traces.remove(f.toString())
                        }
                    }
                }
            }
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
    }

    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
    }

    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        when(kind) {
            0 -> {
                // With kind 0, the tracker must be a FragmentTracker. Its suspend handler runs on
                // the Default dispatcher inside the activity's lifecycleScope, so pending work is
                // cancelled when the activity is destroyed.
                val t = tracker as FragmentTracker
                t.activity.lifecycleScope.launch(Dispatchers.Default) {
                    t.handleFragment(f)
                }
            }
            else -> {
            }
        }
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, bundle: Bundle) {
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
    }
}
