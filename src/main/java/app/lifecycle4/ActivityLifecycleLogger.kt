/*
 * Writes activity and fragment lifecycle transitions to a LifecycleLogManager. onCreate registers
 * one activity callbacks object with the Application. That object logs each activity state and,
 * for a FragmentActivity, attaches one shared fragment callbacks object to the support fragment
 * manager at creation and detaches it at destruction. The fragment callbacks turn each
 * FragmentManager callback into one FragmentLifecycleLog.State and log it with the fragment's host
 * activity. Activities created before onCreate runs never reach onActivityCreated, so neither they
 * nor their fragments are followed.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cz.pridador.base.api.analytics.api.model.data.ActivityLifecycleLog
import cz.pridador.base.api.analytics.api.model.data.FragmentLifecycleLog
import cz.pridador.base.lib.analytics.model.data.LifecycleLogManager
import delegate.ApplicationDelegate

/**
 * Application delegate that records every activity lifecycle change, and the lifecycle of the
 * fragments of each FragmentActivity (nested ones included), into the lifecycle log.
 */
internal class ActivityLifecycleLogger(
    private val lifecycleLogManager: LifecycleLogManager,
) : ApplicationDelegate {

    /**
     * A single instance serves every activity. It keeps no per-activity state, so the same object
     * can be registered on several fragment managers at once.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        // Every fragment callback goes through this method, so the fragment, its host activity and
        // one state always reach the log manager together.
        private fun log(fragment: Fragment, state: FragmentLifecycleLog.State) {
            // If the fragment has no host activity when the callback fires, the event is dropped
            // rather than logged without an activity.
            val activity = fragment.activity ?: return
            lifecycleLogManager.log(activity, fragment, state)
        }

        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) =
            log(f, FragmentLifecycleLog.State.PRE_ATTACHED)

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) =
            log(f, FragmentLifecycleLog.State.ATTACHED)

        // The parent member is deprecated, so this override repeats the annotation. It keeps
        // logging ACTIVITY_CREATED for as long as the fragment manager dispatches this callback.
        @Deprecated("Deprecated in FragmentManager.FragmentLifecycleCallbacks")
        override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            log(f, FragmentLifecycleLog.State.ACTIVITY_CREATED)

        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            log(f, FragmentLifecycleLog.State.PRE_CREATED)

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            log(f, FragmentLifecycleLog.State.CREATED)

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
            log(f, FragmentLifecycleLog.State.VIEW_CREATED)

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) =
            log(f, FragmentLifecycleLog.State.STARTED)

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) =
            log(f, FragmentLifecycleLog.State.RESUMED)

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) =
            log(f, FragmentLifecycleLog.State.PAUSED)

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) =
            log(f, FragmentLifecycleLog.State.STOPPED)

        // Logged when the fragment manager dispatches the save callback, which is separate from
        // the fragment's place in the create-to-destroy sequence.
        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) =
            log(f, FragmentLifecycleLog.State.SAVED_STATE)

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) =
            log(f, FragmentLifecycleLog.State.VIEW_DESTROYED)

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) =
            log(f, FragmentLifecycleLog.State.DESTROYED)

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) =
            log(f, FragmentLifecycleLog.State.DETACHED)
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // This entry is logged before the fragment callbacks are registered, so it comes ahead
            // of any fragment entry reported through them.
            lifecycleLogManager.log(activity, ActivityLifecycleLog.State.CREATED)
            // Fragments are followed from creation on, child fragment managers included.
            (activity as? FragmentActivity)?.supportFragmentManager
                ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }

        // The activity callbacks from here to saved state each log only their matching state and
        // leave the fragment registration alone.
        override fun onActivityStarted(activity: Activity) =
            lifecycleLogManager.log(activity, ActivityLifecycleLog.State.STARTED)

        override fun onActivityResumed(activity: Activity) =
            lifecycleLogManager.log(activity, ActivityLifecycleLog.State.RESUMED)

        override fun onActivityPaused(activity: Activity) =
            lifecycleLogManager.log(activity, ActivityLifecycleLog.State.PAUSED)

        override fun onActivityStopped(activity: Activity) =
            lifecycleLogManager.log(activity, ActivityLifecycleLog.State.STOPPED)

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
            lifecycleLogManager.log(activity, ActivityLifecycleLog.State.SAVED_STATE)

        override fun onActivityDestroyed(activity: Activity) {
            // After the state is logged, the registration made in onActivityCreated is removed
            // from this activity's manager. A plain Activity skips both steps because the safe
            // cast yields null.
            lifecycleLogManager.log(activity, ActivityLifecycleLog.State.DESTROYED)
            (activity as? FragmentActivity)?.supportFragmentManager
                ?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
    }

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }
}
