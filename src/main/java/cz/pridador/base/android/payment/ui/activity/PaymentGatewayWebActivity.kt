/*
 * Hosts a payment gateway web fragment and reports how the payment ended through
 * PaymentResultViewModel. onCreate clears the result on a fresh start, adds the fragment once with
 * the web params rewrapped, and collects the result so that any non-null status finishes the
 * activity. A status comes from onActivityResult for request code 1, or from finish, which records
 * CANCELED when none was set.
 */
package cz.pridador.base.android.payment.ui.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import app.base.BaseActivity

import cz.pridador.base.android.payment.R
import cz.pridador.base.android.payment.ui.fragment.gateway.PaymentGatewayWebFragment
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.lib.web.model.data.WebParamsWrapper

import kotlinx.coroutines.launch

import paymentresult.PaymentResultViewModel

import paymenttexts.PaymentTexts

import paymentui.PaymentDependencyFactory

import app.resource.asString

class PaymentGatewayWebActivity : BaseActivity() {

    private val viewModel by lazy(PaymentDependencyFactory(0))

    /**
     * Reached from the monkey check and from the result collector. The null check keeps an
     * existing status from being replaced.
     */
    override fun finish() {
        super.finish()
        // A gateway closed without any result counts as cancelled
        if ((viewModel as PaymentResultViewModel).result.value == null) {
            (viewModel as PaymentResultViewModel).onResult(PaymentResultStatus.CANCELED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, leaving system window insets to the content.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Builds the container in code so the fragment transaction has fragment_container to
        // attach to.
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })

        // Under automated monkey testing the activity closes at once, and finish records CANCELED.
        if (ActivityManager.isUserAMonkey()) {
            finish()
            return
        }

        val extra = intent.extras?.getParcelable<WebParamsWrapper>("WebParamsWrapper")?.params

        // Skipped on recreation, since the fragment manager restores the fragment it added before.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().also {
                it.add(R.id.fragment_container, PaymentGatewayWebFragment().apply {
                    // Starts from the activity extras, or an empty Bundle, and sets
                    // WebParamsWrapper to a new wrapper around the same params, or to null when
                    // none were passed.
                    arguments = (intent.extras ?: Bundle()).apply {
                        putParcelable("WebParamsWrapper", extra?.let { WebParamsWrapper(it) })
                    }
                })
            }.commit()
        }
        title = PaymentTexts.gatewayTitle.asString(this)

        // Cleared only on a fresh start, so a stale status cannot finish this screen at once. A
        // recreated activity keeps its status.
        if (savedInstanceState == null) (viewModel as PaymentResultViewModel).result.set(null)
        lifecycleScope.launch {
            (viewModel as PaymentResultViewModel).result.collect { status ->
                if (status != null) finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.fragment_container).let outer@{ fragment ->
            when (requestCode) {
                // Request code 1 maps RESULT_OK to SUCCESS and any other code to FAILED, but only
                // while a fragment is present. Other request codes are forwarded to that fragment.
                1 -> fragment?.run {
                    (viewModel as PaymentResultViewModel).onResult(if (resultCode == Activity.RESULT_OK) PaymentResultStatus.SUCCESS else PaymentResultStatus.FAILED)
                }
                else -> fragment?.run { onActivityResult(requestCode, resultCode, data) }
            }
        }
    }
}
