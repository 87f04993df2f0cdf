package x20

import android.app.Activity

/**
 * The setup API of the app: tells navigation which activity hosts the setup (home proxy) screen.
 * Its one implementation is the main-activity launcher (home.HomeFeatureFlags), which the Koin
 * graph binds under this type.
 */
interface AppUpdateCallback {

    /**
     * The activity that the bottom-bar navigator returns to and keeps when it pops.
     */
    fun getActivityClass(): Class<out Activity>
}
