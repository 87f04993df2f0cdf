package app.calmevan

import app.mvi.SuccessResult
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscription
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanIntent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The subscription confirmation (scheme 8) routes the subscription's form and selected action; a state whose data
 * is not the subscription items routes nothing.
 */
class IntentRoutingCollectorTest {

    @Test
    fun aStateHoldingOtherDataRoutesNothing() = runBlocking {
        val subscription = CalmeVanSubscription(
            "Plus", SingleFormattedTextResource(LocalizedText.fromString("Free delivery")), null, null, null, null,
        )
        val state = CalmeVanViewState(SuccessResult(subscription))
        val routed = flow { IntentRoutingCollector(this, 8).emit(CalmeVanIntent.OnConfirmClicked to state) }.toList()
        assertEquals(emptyList<Any?>(), routed)
    }
}
