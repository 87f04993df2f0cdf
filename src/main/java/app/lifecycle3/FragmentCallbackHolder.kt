/*
 * Lifecycle delegate whose behaviour depends on which constructor built it. The single-argument
 * form (kind 1) registers PerfFragmentCallbacks on the activity's fragment manager in onStart and
 * unregisters them in onStop. The three-argument form (kind 0) forces two lazy dependencies after
 * onCreate, and in onDestroy clears the view model store when the activity is changing its locale.
 */
package app.lifecycle3

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.coroutines.ActivityPresenter
import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.perf.fragment.PerfFragmentCallbacks

internal class FragmentCallbackHolder : ActivityDelegate {

    private val kind: Int
    private val activity: DelegateActivity
    val presenter: Any
    /**
     * For kind 0 this holds a Lazy. For kind 1 it is first set in onStart, so onStop running
     * before any onStart throws UninitializedPropertyAccessException.
     */
    private lateinit var callbacks: Any

    constructor(activity: DelegateActivity) : super() {
        kind = 1
        this.activity = activity
        presenter = ActivityPresenter(activity)
    }

    constructor(activity: DelegateActivity, dependency: Lazy<*>, otherDependency: Lazy<*>) : super() {
        kind = 0
        this.activity = activity
        presenter = dependency
        callbacks = otherDependency
    }

    override fun onStart() {
        when (kind) {
            1 -> {
                // A new instance is made on every start. onStop unregisters the one stored last,
                // which matches because only this line overwrites the field. The true argument
                // also covers child fragments.
                callbacks = PerfFragmentCallbacks(this, 1)
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks as PerfFragmentCallbacks, true)
            }
            else -> return
        }
    }

    override fun onStop() {
        when (kind) {
            1 -> activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks as PerfFragmentCallbacks)
            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                // Dispatching to Main runs this after onCreate returns, and reading value makes
                // both lazies initialize then, on the main thread.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    (presenter as Lazy<*>).value
                    (callbacks as Lazy<*>).value
                }
            }
            else -> return
        }
    }

    override fun onDestroy() {
        when (kind) {
            0 -> {
                // 4 is the locale bit of the configuration change mask
                if ((activity.changingConfigurations and 4) != 0) {
                    // Dropping every stored view model means the recreated activity builds fresh
                    // ones rather than keeping the old ones across the locale change.
                    activity.viewModelStore.clear()
                }
            }
            else -> return
        }
    }
}
