/*
 * Hosts Box2BoxGuideFragment in a FrameLayout with id root_view. The initial step is decoded from
 * the "args" bundle in the launch intent. A later intent with a different, non-null step is passed
 * to the existing fragment's view model as NewDestination, so the fragment is not recreated. An
 * intent without a step gets the current one written into it, so that the stored intent always
 * holds the step on screen.
 */
package cz.pridador.base.android.box2box.ui.activity

import app.ui.base.DelegateActivity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import bundlecodec.BundleCodec
import app.version.BundleConverter
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxGuideFragment
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.viewmodel.guide.Box2BoxGuideIntent
import cz.pridador.eshop.R
import androidx.core.view.WindowCompat
import parcelformat.ParcelFormats

class Box2BoxGuideActivity : DelegateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The decor no longer fits the system windows: the guide screen draws edge-to-edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(FrameLayout(this).apply { id = R.id.root_view })

        // The fragment is added only on a first creation; after recreation the restored fragment
        // is kept. The outer requireNotNull rejects missing extras and the inner one a missing
        // "args" bundle, both by throwing IllegalArgumentException.
        supportFragmentManager.takeIf { savedInstanceState == null }?.commit {
            replace(
                R.id.root_view,
                Box2BoxGuideFragment.Factory(
                    requireNotNull(
                        intent?.extras?.let { extras ->
                            requireNotNull(
                                extras.getBundle("args")?.let {
                                    BundleCodec.decode(BundleConverter(ParcelFormats.DEFAULT), it, Box2BoxGuideStep::class)
                                }
                            )
                        }
                    )
                ).createNewInstance(),
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        // The step shown now is read back from the intent stored by the previous setIntent call.
        val currentStep = this.intent.getBundleExtra("args")?.let {
            BundleCodec.decode(BundleConverter(ParcelFormats.DEFAULT), it, Box2BoxGuideStep::class)
        }
        val nextStep = intent.getBundleExtra("args")?.let {
            BundleCodec.decode(BundleConverter(ParcelFormats.DEFAULT), it, Box2BoxGuideStep::class)
        }

        // Steps are compared with equals, so a repeated step dispatches nothing.
        if (currentStep != nextStep && nextStep != null) {
            // If the root is not a guide fragment, the safe cast yields null and the dispatch is
            // skipped.
            val fragment = (supportFragmentManager.findFragmentById(R.id.root_view) as? Box2BoxGuideFragment)
            fragment?.viewModel?.dispatch(Box2BoxGuideIntent.NewDestination(nextStep))
        }

        // A delivered intent without a step carries the step this activity currently shows
        if (currentStep != null && nextStep == null) {
            // The missing step is filled with the current one before the intent is passed on.
            intent.putExtra(
                "args",
                BundleCodec.encode(BundleConverter(ParcelFormats.DEFAULT), currentStep, Box2BoxGuideStep::class)
            )
        }

        super.onNewIntent(intent)
        // The stored intent is replaced after the step has been filled in, so the next onNewIntent
        // compares against a step even when this intent arrived without one.
        setIntent(intent)
    }
}
