package a30

import android.app.Activity
import cz.pridador.base.android.setup.ui.activity.MainActivity
import x20.AppUpdateCallback

/**
 * The launcher that opens the main activity (order.launch.BaseMainActivityLauncher); the Koin graph
 * binds home.HomeFeatureFlags under this type and under x20.AppUpdateCallback.
 */
interface MainActivityLauncher : AppUpdateCallback {

    /**
     * The launcher's activity is the main activity, which hosts the setup screen.
     */
    override fun getActivityClass(): Class<out Activity> = MainActivity::class.java
}
