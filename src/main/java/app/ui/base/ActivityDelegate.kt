package app.ui.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent

/**
 * One piece of an activity's behaviour. [DelegateActivity] forwards its lifecycle, input, menu and
 * navigation callbacks to each delegate in list order; a delegate overrides only what it needs.
 * The boolean callbacks return true when the delegate consumed the event.
 */
abstract class ActivityDelegate {

    /**
     * Restores the delegate's saved state (the bundle is null on a first start), then lets it set
     * itself up.
     */
    open fun onCreate(savedInstanceState: Bundle?) {
        restoreState(savedInstanceState)
    }

    /**
     * Runs after the activity's onCreate, when its content view is in place.
     */
    open fun onPostCreate(savedInstanceState: Bundle?) {
        onViewInitialized()
    }

    open fun onStart() {
        onEachStart()
    }

    open fun onResume() {
        refresh()
    }

    open fun onPause() {}

    /**
     * Called with the activity's isFinishing, so a delegate can tell a final stop from a temporary
     * one; by default it just stops.
     */
    open fun onStop(isFinishing: Boolean) {
        onStop()
    }

    open fun onStop() {
        onEachStop()
    }

    open fun onDestroy() {
        onViewDetached()
        cancel()
    }

    /** Called on every start of the activity. */
    open fun onEachStart() {}

    /** Called on every stop of the activity. */
    open fun onEachStop() {}

    /** The activity's content view is ready. */
    open fun onViewInitialized() {}

    /** The activity's content view is going away. */
    open fun onViewDetached() {}

    /** Brings the delegate's data up to date; called each time the activity resumes. */
    open fun refresh() {}

    /** Stops the delegate's running work; called when the activity is destroyed. */
    open fun cancel() {}

    open fun restoreState(bundle: Bundle?) {}

    open fun saveState(bundle: Bundle) {}

    open fun onRestoreInstanceState(savedInstanceState: Bundle) {
        restoreState(savedInstanceState)
    }

    open fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onNewIntent(intent: Intent) {}

    open fun onBackPressed() {}

    open fun onSupportNavigateUp(): Boolean = false

    open fun onDispatchKeyEvent(event: KeyEvent): Boolean = false

    open fun onDispatchTouchEvent(event: MotionEvent): Boolean = false

    open fun onCreateOptionsMenu(menu: Menu) {}

    open fun onPrepareOptionsMenu(menu: Menu) {}

    open fun onOptionsItemSelected(item: MenuItem): Boolean = false

    open fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {}

    open fun onRequestPermissionsResult(requestCode: Int, permissions: List<String?>, grantResults: List<Int>) {}

    open fun onWindowFocusChanged(hasFocus: Boolean) {}

    open fun startActivity(intent: Intent) {}

    open fun startActivityForResult(intent: Intent, requestCode: Int) {}

    open fun finish() {}
}
