package app.perf.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks as d1_2
import androidx.fragment.app.FragmentManager as i1_2
import androidx.fragment.app.Fragment as j0_2
import androidx.lifecycle.lifecycleScope
import app.coroutines.BackPressedEffect
import app.di16.CoroutineBuilders
import app.lifecycle3.FragmentCallbackHolder
import app.log.LoggerHolder
import app.network.protocol.AppLogger
import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity
import com.google.firebase.perf.metrics.Trace
import context.HostContext
import core.dispatchers.SharedDispatchers
import frames.FrameStatsCollector
import metrics.FrameStatsHolder
import java.util.HashMap

/**
 * kind picks the role: 0 forwards each fragment to a FragmentTracker from i, while any other value
 * times fragments, starting a trace in b and finishing it in e, with tracker a
 * FragmentCallbackHolder.
 */
internal class PerfFragmentCallbacks(val tracker: ActivityDelegate, val kind: Int) : d1_2() {
    override fun a(fm: i1_2, f: j0_2) {
    }

    override fun b(fm: i1_2, f: j0_2, context: HostContext) {
        when(kind) {
            0 -> {
            }
            else -> {
                val t = tracker as FragmentCallbackHolder
                val presenter = t.presenter as BackPressedEffect
                // While disabled no trace starts, so e later finds no entry for this fragment.
                if (!presenter.enabled) {
                    return
                }

                val name = f.javaClass.simpleName

                val reflection = presenter.converter as FrameStatsHolder?
                if (reflection != null) {
                    (reflection.collector as FrameStatsCollector).track(presenter.activity as DelegateActivity)
                }

                val traces = presenter.traces as HashMap<String, Trace>
                // e looks up and removes by the same f.toString() string, so both sides must build
                // the key identically.
                val key = f.toString()
                val traceName = "_st_${name}"
                val logger: AppLogger = LoggerHolder.logger
                // The trace name is "_st_" plus the simple class name, so two instances of one
                // class share a name but not a map key.
                val trace = Trace.c(traceName)
                trace.start()
                traces.put(key, trace)
            }
        }
    }

    override fun c(fm: i1_2, f: j0_2) {
    }

    override fun d(fm: i1_2, f: j0_2) {
    }

    override fun e(fm: i1_2, f: j0_2) {
        when(kind) {
            0 -> {
            }
            else -> {
                val t = tracker as FragmentCallbackHolder
                val presenter = t.presenter as BackPressedEffect
                val traces = presenter.traces as HashMap<String, Trace>
                if (presenter.enabled) {
                    val trace = traces[f.toString()]
                    if (trace != null) {
                        var total = 0
                        var high = 0
                        var froze = 0

                        val reflection = presenter.converter as FrameStatsHolder?
                        val arrays = if (reflection != null) {
                            (reflection.collector as FrameStatsCollector).collect(presenter.activity as DelegateActivity)
                        } else {
                            null
                        }
                        // Only the first array from collect is read; with no holder or no array
                        // every count stays zero.
                        val array = arrays?.get(0)
                        var key: Int
                        var value: Int
                        if (array != null) {
                            val size = array.size()
                            // Buckets above 700 count as frozen frames, above 16 as slow ones.
                            for (i in 0 until size) {
                                // For example, bucket 20 holding 3 frames adds 3 to total and
                                // high; bucket 800 holding 2 adds 2 to total, high and froze.
                                key = array.keyAt(i)
                                value = array.valueAt(i)
                                total += value
                                if (key > 700) {
                                    froze += value
                                }
                                if (key > 16) {
                                    high += value
                                }
                            }
                        }

                        // When all counts are zero the trace is neither stopped nor removed and
                        // stays in the map.
                        if (total != 0 || high != 0 || froze != 0) {
                            if (total > 0) {
                                trace.putMetric("_fr_tot", total.toLong())
                            }

                            if (high > 0) {
                                trace.putMetric("_fr_slo", high.toLong())
                            }

                            if (froze > 0) {
                                trace.putMetric("_fr_fzn", froze.toLong())
                            }

                            trace.stop()

                            // Removing after stop means a later e for the same fragment finds no
                            // trace.
                            traces.remove(f.toString())
                        }
                    }
                }
            }
        }
    }

    override fun f(fm: i1_2, f: j0_2) {
    }

    override fun g(fm: i1_2, f: j0_2, context: HostContext) {
    }

    override fun h(fm: i1_2, f: j0_2) {
    }

    override fun i(fm: i1_2, f: j0_2) {
        when(kind) {
            0 -> {
                val t = tracker as FragmentTracker
                // handleFragment runs on the default dispatcher inside the activity's
                // lifecycleScope, so it is cancelled with that scope.
                CoroutineBuilders.launch(t.activity.lifecycleScope, SharedDispatchers.defaultDispatcher) {
                    t.handleFragment(f)
                }
            }
            else -> {
            }
        }
    }

    override fun j(fm: i1_2, f: j0_2, bundle: Bundle?) {
    }

    override fun k(fm: i1_2, f: j0_2) {
    }

    override fun l(fm: i1_2, f: j0_2) {
    }

    override fun m(fm: i1_2, f: j0_2, v: View) {
    }

    override fun n(fm: i1_2, f: j0_2) {
    }
}
