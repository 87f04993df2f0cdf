/*
 * Base activity that builds a list of delegates in onCreate and forwards lifecycle, input, menu,
 * result, permission and launch callbacks to them. Each callback walks the delegates in the order
 * createDelegates returned them. For key, touch, options-item and navigate-up events, the first
 * delegate that returns true consumes the event, and the framework's handling is then skipped.
 * Most lifecycle hooks call super first and the delegates afterwards, but onBackPressed runs the
 * delegates first. A launch that throws a RuntimeException is logged as fatal instead of reaching
 * the caller.
 */
package app.ui.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import app.config.ConfigState
import app.eventlog.EventLogHelper
import app.eventlog2.ErrorLogger
import app.lifecycle2.LifecycleCallback
import app.lifecycle3.FragmentCallbackHolder
import app.notice.AnnouncementPresenter
import app.scope.ScopeCallback
import app.window.WindowUtils
import cz.pridador.base.android.feedback.ui.fragment.ShakeActivityDelegate
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.delegate.fragment.DelegateFragment
import androidx.appcompat.app.AppCompatActivity
import app.ui.message.Router
import java.util.LinkedList

abstract class DelegateActivity : AppCompatActivity() {

    /**
     * Empty until onCreate fills it, so any forwarding method that runs before onCreate reaches no
     * delegate.
     */
    private val delegates = LinkedList<ActivityDelegate>()
    private val pendingErrors = LinkedList<Any>()
    /**
     * Lazy, so ConfigState is built only on its first read, by createDelegates or by onCreate.
     */
    private val configState: Lazy<ConfigState> = lazy { ConfigState() }
    /**
     * Resolved only when startActivity or startActivityForResult catches a RuntimeException, so
     * ErrorLogger is not built until a launch fails.
     */
    private val eventLogHelper: Lazy<EventLogHelper> = lazy { ErrorLogger() }

    /**
     * Creates a list of delegates to attach to the activity.
     *
     * @return created list of delegates.
     */
    /**
     * The activity's navigation router; null for an activity that has none.
     */
    open fun getRouter(): Router? = null

    /**
     * Subclasses may override this to change the set. List order is dispatch order, and earlier
     * entries win the consuming callbacks. Inside run, this is the ConfigState, so the unqualified
     * arguments are read from it and the activity must be written as this@DelegateActivity.
     */
    open fun createDelegates(): List<ActivityDelegate> = configState.value.run {
        listOf(
            FragmentCallbackHolder(this@DelegateActivity, fragmentAccumulator, fragmentVisibilityLogger),
            LifecycleCallback(this@DelegateActivity, stateFlowReporter, 1),
            ScopeCallback(this@DelegateActivity, errorHandlerDelegate, activityScopeUpdater),
            FragmentCallbackHolder(this@DelegateActivity),
            LifecycleCallback(this@DelegateActivity, startActivityPrecondition, 0),
            AnnouncementPresenter(announcementPopupDelegate, this@DelegateActivity),
            LifecycleCallback(animationLottieHandler, (this@DelegateActivity).lifecycleScope),
            ShakeActivityDelegate(this@DelegateActivity)
        )
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // any stops at the first delegate that returns true; the later delegates and
        // super.dispatchKeyEvent are then never called.
        return delegates.any { it.onDispatchKeyEvent(event) } || super.dispatchKeyEvent(event)
    }

    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touch events use the same short-circuit as key events.
        return delegates.any { it.onDispatchTouchEvent(event) } || super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        // Delegates are told only after super.finish has been called.
        delegates.forEach { it.finish() }
    }

    /**
     * Finds the visible fragments.
     *
     * @return visible fragments, or an empty list if none are found.
     */
    fun findVisibleFragments(): List<DelegateFragment> {
        // These are only the top-level fragments of the support manager.
        val fragments = supportFragmentManager.getFragments()
        // main or not nested fragments
        val visibleFragments = fragments
            .filterIsInstance<DelegateFragment>()
            .filter { it.isVisible }
        // If no top-level DelegateFragment is visible, only the first visible fragment of any type
        // is searched, one level deep. For example, a visible host holding two visible
        // DelegateFragment children yields those two children.
        return visibleFragments.ifEmpty {
            // maybe there are nested fragments
            // get first visible fragment
            val first = supportFragmentManager.fragments.firstOrNull { it.isVisible }
            // get visible nested fragments
            first?.childFragmentManager?.fragments?.asSequence()
                ?.mapNotNull { fragment -> (fragment as? DelegateFragment)?.takeIf { it.isVisible } }
                ?.toList()
                ?: emptyList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        delegates.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        // Delegates run before the framework handles the back press.
        delegates.forEach { it.onBackPressed() }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set up before any delegate is created or receives onCreate.
        WindowUtils.setup(window)

        val delegates: List<ActivityDelegate> = createDelegates()
        // Delegates are appended to the list, so calling onCreate a second time would register a
        // duplicate set.
        this.delegates += delegates
        this.delegates.forEach { it.onCreate(savedInstanceState) }

        // makes sure the configuration is initialized
        configState.value
        pendingErrors.addAll(emptyList())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu result comes from super alone; the return values of the delegates are ignored.
        return super.onCreateOptionsMenu(menu).also {
            // Perform onCreateOptionsMenu also on delegates to get a ui options menu
            for (delegate in delegates) {
                delegate.onCreateOptionsMenu(menu)
            }
            // Delegates are also prepared here, right after creation. The framework's later
            // onPrepareOptionsMenu call reaches them again through the override below.
            delegates.forEach { it.onPrepareOptionsMenu(menu) }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        delegates.forEach { it.onDestroy() }
    }

    final override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        delegates.forEach { it.onMultiWindowModeChanged(isInMultiWindowMode, newConfig) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        delegates.forEach { it.onNewIntent(intent) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The first delegate that returns true handles the item, and super is then skipped.
        return delegates.any { it.onOptionsItemSelected(item) } || super.onOptionsItemSelected(item)
    }

    final override fun onPause() {
        super.onPause()
        delegates.forEach { it.onPause() }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegates.forEach { it.onPostCreate(savedInstanceState) }
    }

    final override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu).also {
            // Perform onPrepareOptionsMenu also on delegates to get a ui options menu
            for (delegate in delegates) {
                delegate.onPrepareOptionsMenu(menu)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        delegates.forEach {
            // The permissions and results are turned into new lists for each delegate, so one
            // delegate's list is separate from another's.
            it.onRequestPermissionsResult(requestCode, permissions.toList(), grantResults.toList())
        }
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        delegates.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    override fun onResume() {
        super.onResume()
        delegates.forEach { it.onResume() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegates.forEach { it.onSaveInstanceState(outState) }
    }

    override fun onStart() {
        super.onStart()
        delegates.forEach { it.onStart() }
    }

    override fun onStop() {
        super.onStop()
        // isFinishing lets a delegate tell a final stop apart from the activity going into the
        // background.
        delegates.forEach { it.onStop(isFinishing) }
    }

    final override fun onSupportNavigateUp(): Boolean {
        // The first delegate that returns true handles up-navigation; otherwise super decides.
        return delegates.any { it.onSupportNavigateUp() } || super.onSupportNavigateUp()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegates.forEach { it.onWindowFocusChanged(hasFocus) }
    }

    override fun startActivity(intent: Intent) {
        // If super throws, the delegates are not notified. If a delegate throws, the delegates
        // after it are skipped. Either way the error is logged as FATAL and the caller sees no
        // exception.
        try {
            super.startActivity(intent)
            delegates.forEach { it.startActivity(intent) }
        } catch (e: RuntimeException) {
            eventLogHelper.value.logError(
                EventLogParams(EventLogParams.Severity.FATAL)
                    .errorType(EventLogParams.ErrorType.GENERAL_START_ACTIVITY)
                    .stackTrace(e),
                e
            )
        }
    }

    /**
     * This method is final and uses the same catch-and-log handling as startActivity.
     */
    final override fun startActivityForResult(intent: Intent, requestCode: Int) {
        try {
            super.startActivityForResult(intent, requestCode)
            delegates.forEach { it.startActivityForResult(intent, requestCode) }
        } catch (e: RuntimeException) {
            eventLogHelper.value.logError(
                EventLogParams(EventLogParams.Severity.FATAL)
                    .errorType(EventLogParams.ErrorType.GENERAL_START_ACTIVITY)
                    .stackTrace(e),
                e
            )
        }
    }
}
