/*
 * Turns OnConsentToggle intents into consents through the QuickOrderIntentCollector and applies
 * them with ConsentUpdater to a QuickOrderSummaryState, checking the updated consent list and
 * consentsApproved. Each updater works on the state returned by the previous one, so the second
 * step builds on the first.
 */
package app.quickorder.flow

import app.resource.TextStringResource
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A quick order can be confirmed only when every cart consent is given: a ticked or unticked box (as the
 * intent collector's step 5 turns it into a consent) replaces the consent of the same id and the approval is
 * worked out anew; a summary without consents counts as approved.
 */
class ConsentUpdaterTest {

    /**
     * The consent's text includes its id so that two consents never compare equal by text alone.
     */
    private fun consent(id: Int, value: Boolean) = Consent(id, value, TextToBeFormatted("I agree $id", emptyMap()))

    /**
     * Only cartConsents varies; consentsApproved always starts false, so a true result must come
     * from the updater.
     */
    private fun summary(consents: List<Consent>?) = QuickOrderSummaryState(
        title = TextStringResource("Quick order"), subtitle = null, items = emptyList(), showVouchers = false,
        vouchers = emptyList(),
        paymentMethods = QuickOrderPaymentMethodState(1, TextStringResource("Card"), "0", true, null, null, null),
        conditions = null, delivery = QuickOrderDelivery.NoDelivery, totalPrice = "100", actionInProgress = false,
        costEstimateInfoTexts = null, cartConsents = consents, consentsApproved = false,
    )

    /**
     * The collector's downstream appends to out; single fails if the step emits nothing or more
     * than one value.
     */
    private fun toggled(checked: Boolean, consent: Consent): Consent = runBlocking {
        val out = mutableListOf<Any?>()
        // The intent is emitted paired with a fresh QuickOrderViewState.
        QuickOrderIntentCollector(FlowCollector { out += it }, 5)
            .emit(QuickOrderIntent.OnConsentToggle(checked, consent) to QuickOrderViewState())
        out.single() as Consent
    }

    @Test
    fun aToggledConsentReplacesItsNamesakeAndDecidesWhetherTheOrderMayGo() {
        val before = summary(listOf(consent(1, false), consent(2, true)))

        // Consent 1 becomes true in its own place; with both consents true the order may go.
        val ticked = ConsentUpdater(toggled(true, consent(1, false)), 0).invoke(before) as QuickOrderSummaryState
        assertEquals(listOf(consent(1, true), consent(2, true)), ticked.cartConsents)
        assertTrue(ticked.consentsApproved)

        // Applied to the ticked state, so consent 1 stays true while consent 2 turns false and
        // approval is lost.
        val unticked = ConsentUpdater(toggled(false, consent(2, true)), 0).invoke(ticked) as QuickOrderSummaryState
        assertEquals(listOf(consent(1, true), consent(2, false)), unticked.cartConsents)
        assertFalse(unticked.consentsApproved)

        // A summary with null consents counts as approved even though the consent passed is false.
        val none = ConsentUpdater(consent(1, false), 0).invoke(summary(null)) as QuickOrderSummaryState
        assertTrue(none.consentsApproved)
    }
}
