/*
 * Hosts the delivery-to-address screen as one fragment in a full-screen container, with the
 * screen's DeliveryToAddressStep read from the "args" bundle extra. On first creation, the
 * launching intent's step goes through the fragment factory, which re-encodes it as the fragment's
 * arguments. After recreation, the fragment manager restores the fragment itself. When a new
 * intent arrives, its step is compared with the current intent's step, and a differing step is
 * sent to the running fragment's view model as a next-stage intent. The new intent then becomes
 * the current one, so the next comparison starts from it.
 */
package cz.pridador.base.android.delivery.time.ui.activity

import app.base.BaseActivity

import bundleformat.BundleFormat

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.fragment.app.commit

import cz.pridador.base.android.delivery.time.R
import cz.pridador.base.android.delivery.time.ui.fragment.DeliveryToAddressFragment
import cz.pridador.base.api.delivery.time.navigation.model.DeliveryToAddressStep
import cz.pridador.base.lib.delivery.time.viewmodel.deliverytoaddress.DeliveryToAddressIntent

import parcelformat.ParcelFormat

import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle

public class DeliveryToAddressActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the status and navigation bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val container = FrameLayout(this)
        // The id has to be set before the fragment transaction, because add targets it and
        // onNewIntent finds the fragment through the same id.
        container.id = R.id.delivery_time_screen_fragment_container
        setContentView(container)

        // The commit is skipped when saved state exists, so a recreated activity does not add a
        // second fragment over the restored one.
        supportFragmentManager.takeIf {
            (savedInstanceState == null)
        }?.commit {
            // The outer and inner requireNotNull throw IllegalArgumentException if the extras or
            // the "args" bundle are missing, so the screen cannot start without a step.
            val step = requireNotNull(intent ?.extras ?.let { extras ->
                requireNotNull(extras.getBundle("args") ?.let { args ->
                    BundleFormat(ParcelFormat.Default).decodeFromBundle(args, DeliveryToAddressStep::class)
                })
            })
            add (R.id.delivery_time_screen_fragment_container, DeliveryToAddressFragment.Factory(step).createNewInstance())
        }
    }

    public override fun onNewIntent(intent : Intent) {
        val currentStep : DeliveryToAddressStep? = this.intent.getBundleExtra("args") ?.let { args ->
            BundleFormat(ParcelFormat.Default).decodeFromBundle(args, DeliveryToAddressStep::class)
        }
        val newStep : DeliveryToAddressStep? = intent.getBundleExtra("args") ?.let { args ->
            BundleFormat(ParcelFormat.Default).decodeFromBundle(args, DeliveryToAddressStep::class)
        }

        // A changed step is handed to the running fragment instead of recreating it.
        if ((currentStep != newStep) && (newStep != null)) {
            (supportFragmentManager.findFragmentById(R.id.delivery_time_screen_fragment_container) as? DeliveryToAddressFragment) ?. viewModel ?. onIntent(DeliveryToAddressIntent.OnNextStage(newStep))
        }
        // A new intent without a step keeps carrying the current step.
        if (currentStep != null && newStep == null) {
            // Writing the extra before the base call leaves "args" holding the current step, so
            // later comparisons are made against it.
            intent.putExtra("args", BundleFormat(ParcelFormat.Default).encodeToBundle(currentStep, DeliveryToAddressStep::class))
        }
        super.onNewIntent(intent)
        // After this call, the next onNewIntent reads the step from this intent, or the
        // carried-over step, as currentStep.
        setIntent(intent)
    }

    companion object {
        const val DEFAULT_FLAGS : Int = 0
    }
}
