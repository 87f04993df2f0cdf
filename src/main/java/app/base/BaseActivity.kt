/*
 * Base activity that, when recreated from saved state not caused by a configuration change, hands
 * off to the main activity through the launcher with an empty Bundle; otherwise it calls
 * initContent.
 */
package app.base

import android.os.Bundle
import app.ui.base.DelegateActivity
import order.launch.BaseMainActivityLauncher

abstract class BaseActivity : DelegateActivity() {

    companion object {
        const val defaultFlag = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored from a saved state that was not caused by a configuration change
        val isRestoredWithoutConfigurationChange =
            savedInstanceState != null && !savedInstanceState.getBoolean("isAfterConfigurationChange")
        if (isRestoredWithoutConfigurationChange) {
            BaseMainActivityLauncher.restartInMainActivity(this, Bundle())
        } else {
            initContent()
        }
    }

    public final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A Bundle without this key reads as false, so it counts as a restore that was not caused
        // by a configuration change.
        outState.putBoolean("isAfterConfigurationChange", isChangingConfigurations)
    }

    /**
     * This is a no-op by default and is reached only on a fresh start or after a configuration
     * change.
     */
    open fun initContent() {}
}
