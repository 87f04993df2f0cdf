/*
 * Base for main activity launchers that also receive app update callbacks. Its shared helper
 * restarts the app in MainActivity, carrying the given extras.
 */
package order.launch

import a30.MainActivityLauncher
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.setup.ui.activity.MainActivity
import featureflag.FeatureFlagRepository
import x20.AppUpdateCallback

abstract class BaseMainActivityLauncher(
    val featureFlagRepository: FeatureFlagRepository,
) : MainActivityLauncher, AppUpdateCallback {

    companion object {
        @JvmStatic
        fun restartInMainActivity(activity: FragmentActivity, args: Bundle) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtras(args)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_TASK combined with CLEAR_TASK discards the existing task, so MainActivity starts
            // as its new root. The calling activity is then finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finish()
        }
    }

}
