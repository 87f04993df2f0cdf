/*
 * Each activity is built from an intent whose flowControlKey extra holds a PaymentResultHandler
 * encoded to a Bundle. The side effect runs through an ActivityCommandExecutor on that activity,
 * and the extra is then decoded again and compared by equality. The three cases are a quick-order
 * handler without an id, a handler of another type, and no extra at all.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.order.serialization.OrderCreatedHandler
import app.order.serialization.PaymentResultHandler
import app.order.serialization.QuickOrderHandler
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import execution.ActivityCommandExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import parcelformat.ParcelFormat

/**
 * The quick order's payment flow learns the created order id: the quick-order handler that travels in the
 * payment activity's intent is rewritten with the id; another handler, or none, is left as it was.
 */
@RunWith(RobolectricTestRunner::class)
class QuickOrderHandlerStateUpdateSideEffectTest {

    /**
     * Encoding and decoding share this converter and both use PaymentResultHandler as the type, so
     * the concrete subtype can be compared after the round trip.
     */
    private val converter = BundleConverter(ParcelFormat.Default)

    private fun activityWith(handler: PaymentResultHandler?): FragmentActivity {
        val intent = Intent()
        // With no handler the extra is left out entirely, which is the activity the third case
        // needs.
        if (handler != null) {
            intent.putExtra("flowControlKey", encodeToBundle(converter, handler, PaymentResultHandler::class))
        }
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    /**
     * Reads the activity's current intent, so the side effect's rewrite has to be visible there.
     */
    private fun FragmentActivity.handler(): PaymentResultHandler? =
        intent.getBundleExtra("flowControlKey")?.let { decodeFromBundle(converter, it, PaymentResultHandler::class) }

    @Test
    fun theQuickOrderHandlerGetsTheOrderIdAndOtherHandlersStay() {
        val quick = activityWith(QuickOrderHandler(null))
        QuickOrderHandlerStateUpdateSideEffect("12345").execute(ActivityCommandExecutor(quick))
        assertEquals(QuickOrderHandler("12345"), quick.handler())

        val created = activityWith(OrderCreatedHandler("777"))
        QuickOrderHandlerStateUpdateSideEffect("12345").execute(ActivityCommandExecutor(created))
        assertEquals(OrderCreatedHandler("777"), created.handler())

        val none = activityWith(null)
        QuickOrderHandlerStateUpdateSideEffect("12345").execute(ActivityCommandExecutor(none))
        assertNull(none.handler())
    }
}
