/*
 * Opens the feedback screen as a single fragment filling an edge-to-edge root frame. The activity
 * reads FeedbackParams from the "args" bundle extra and passes them to FeedbackFragment.Factory.
 * It drops any shake delegate, so shaking on this screen cannot open another feedback screen over
 * it.
 */
package cz.pridador.base.android.feedback.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import app.ui.base.ActivityDelegate
import app.ui.base.DelegateActivity
import bundlecodec.decodeFromBundle
import cz.pridador.base.android.feedback.ui.fragment.FeedbackFragment
import cz.pridador.base.android.feedback.ui.fragment.ShakeActivityDelegate
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.eshop.R
import bundleformat.BundleFormat
import androidx.core.view.WindowCompat
import parcel.defaultParcelFormat

/**
 * Activity for feedback section
 * @see FeedbackFragment
 */
class FeedbackActivity : DelegateActivity() {

    override fun createDelegates(): List<ActivityDelegate> {
        // Removes every ShakeActivityDelegate the base activity supplies, since that delegate
        // starts a feedback activity on a shake.
        return super.createDelegates().filterNot { it is ShakeActivityDelegate }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the status and navigation bars; it runs before super.onCreate.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).also { it.id = R.id.root_view })
        // When state is restored, the fragment manager brings back the earlier fragment, so
        // returning here avoids adding a second one.
        val fragmentManager = supportFragmentManager.takeIf { savedInstanceState == null } ?: return
        fragmentManager.findFragmentById(R.id.root_view) ?: fragmentManager.beginTransaction().apply {
            add(
                R.id.root_view,
                FeedbackFragment.Factory(
                    requireNotNull(
                        intent.extras?.getBundle("args")?.let {
                            // requireNotNull throws IllegalArgumentException when the intent has
                            // no "args" bundle, so this screen needs its params to start.
                            decodeFromBundle(BundleFormat(defaultParcelFormat), it, FeedbackParams::class)
                        }
                    )
                ).createNewInstance()
            )
        }
            .commit()
    }
}
