/*
 * Reports the simple class name of each resumed fragment to a handler held in scope while the
 * activity is started. It does this through a PerfFragmentCallbacks of kind 0 that is registered
 * on start and removed on stop, so onEachStart must run before onEachStop sets callbacks.
 */
package app.perf.fragment

import androidx.fragment.app.Fragment
import kotlin.Lazy
import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity

internal class FragmentTracker(val activity: DelegateActivity, val scope: Lazy<*>, val disabledFragments: List<String?>): ActivityDelegate() {
    lateinit var callbacks: PerfFragmentCallbacks

    override fun onEachStart() {
        // A new instance is made on each start, and true also delivers events for nested child
        // fragments.
        callbacks = PerfFragmentCallbacks(this, 0)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    }

    override fun onEachStop() {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
    }

    // Hands the fragment's class name to the lazily provided handler unless it is disabled.
    suspend fun handleFragment(fragment: Fragment) {
        val name = fragment.javaClass.simpleName
        // Matching uses only the simple name, so same-named classes in different packages are all
        // skipped.
        if (disabledFragments.contains(name)) {
            return
        }
        (scope.value as? (String) -> Unit)?.invoke(name)
    }
}
