/*
 * Hosts the payment flow's Compose content, taking its view models and the shared payment result
 * holder lazily from Koin. Start destinations from the "startDestination" string extra go through
 * a channel that the content receives from. This happens on first creation and again on each new
 * intent. A new intent that carries no flow control inherits the current intent's flow control
 * bundle before it reaches the superclass.
 */
package cz.pridador.base.android.payment.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.ui.base.DelegateActivity
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import parcelformat.ParcelFormats
import paymentflow.FlowControl
import app.afterorder.payment.PaymentResultHolder

public class PaymentActivity : DelegateActivity() {

    private val checkoutViewModel: PaymentCheckoutViewModel by lazy {
        KoinJavaComponent.get<PaymentCheckoutViewModel>(PaymentCheckoutViewModel::class.java)
    }
    private val flowViewModel: PaymentFlowViewModel by lazy {
        KoinJavaComponent.get<PaymentFlowViewModel>(PaymentFlowViewModel::class.java)
    }
    private val navigationViewModel: PaymentNavigationViewModel by lazy {
        KoinJavaComponent.get<PaymentNavigationViewModel>(PaymentNavigationViewModel::class.java)
    }
    private val paymentRouterHolder: PaymentResultHolder by lazy {
        KoinJavaComponent.get<PaymentResultHolder>(PaymentResultHolder::class.java)
    }
    /**
     * A default Channel has no buffer, so each send suspends until the content receives it; this
     * is why every send is launched on the lifecycle scope rather than made directly.
     */
    private val paymentChannel = Channel<String>()
    private val contentEvents = MutableSharedFlow<Unit>()

    override fun finish() {
        // The actual finish runs on the lifecycle scope
        lifecycleScope.launch { super@PaymentActivity.finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // The shared result is cleared only on a fresh start; after recreation the saved state is
        // non-null, so a result set earlier survives.
        if (savedInstanceState == null) paymentRouterHolder.result.value = null
        setContent {
            PaymentActivityContent(
                checkoutViewModel,
                navigationViewModel,
                paymentChannel,
                flowViewModel,
            )
        }
        // The same check stops a recreated activity from sending the start destination a second
        // time.
        if (savedInstanceState == null) intent.getStringExtra("startDestination")?.let {
            lifecycleScope.launch { paymentChannel.send(it) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        val source = ParcelFormats.EMPTY
        // this.intent is the intent the activity already holds, while the parameter is the
        // incoming one; both are decoded with the same empty parcel format.
        val currentFlow = this.intent.getBundleExtra("flowControlKey")?.let {
            BundleDecoder.decode(BundleConverter(source), it, FlowControl::class)
        }
        val newFlow = intent.getBundleExtra("flowControlKey")?.let {
            BundleDecoder.decode(BundleConverter(source), it, FlowControl::class)
        }
        // Carry the current flow control over when the new intent has none
        if (currentFlow != null && newFlow == null) {
            intent.putExtra(
                "flowControlKey",
                BundleDecoder.encode(BundleConverter(source), currentFlow, FlowControl::class),
            )
        }
        // The superclass is called only after the extra is copied, so it already sees the merged
        // intent.
        super.onNewIntent(intent)
        intent.getStringExtra("startDestination")?.let {
            lifecycleScope.launch { paymentChannel.send(it) }
        }
    }
}
