package app.dynamicform.effects

import app.payment.card.CardPaymentStrings
import app.payment2.CardFormInfo
import app.resource.TextStringResource
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The new-card dialog built from the server's payment form (step 25, as the complaint flow collects it): the
 * save-card button is the primary one and the no-save button the secondary; a lone submit button is offered
 * once, a hidden subtitle is left out, and missing labels fall back to the app's own texts.
 */
class DynamicFormIntentCollectorTest {

    private fun dialogFor(vararg values: Value): CardFormInfo = runBlocking {
        val emitted = mutableListOf<Any?>()
        DynamicFormIntentCollector(FlowCollector { emitted += it }, 25)
            .emit(Form(Meta("https://shop.test/pay/card", "POST"), values.toList()))
        emitted.single() as CardFormInfo
    }

    @Test
    fun theSaveCardButtonLeadsAndALoneButtonIsOfferedOnce() {
        val full = dialogFor(
            Value.TextValue(name = "title", label = "Pay by card"),
            Value.TextValue(name = "subtitle", label = "Secret", isHidden = true),
            Value.TextValue(name = "encryptedCardNumber", label = "Card no."),
            Value.TextValue(name = "dialogIcon", value = "https://shop.test/card.png"),
            Value.SubmitButton(label = "Pay once", name = "submitWithoutSaveCard", value = "once"),
            Value.SubmitButton(label = "Pay and save", name = "submitWithSaveCard", value = "save"),
        )
        assertEquals(TextStringResource("Pay by card"), full.dialogTitle)
        assertNull(full.dialogSubtitle)
        assertEquals(TextStringResource("Card no."), full.cardNumberTitle)
        assertEquals("https://shop.test/card.png", full.dialogIconImgUrl)
        assertEquals(TextStringResource("Pay and save"), full.primaryBtnTitle)
        assertEquals("save", full.primaryBtnDescription)
        assertEquals(TextStringResource("Pay once"), full.secondaryBtnTitle)
        assertEquals("once", full.secondaryBtnDescription)

        val lone = dialogFor(Value.SubmitButton(label = "Pay", name = "submitWithoutSaveCard", value = "once"))
        assertEquals(TextStringResource("Pay"), lone.primaryBtnTitle)
        assertNull(lone.secondaryBtnTitle)
        assertEquals(CardPaymentStrings.creditCards, lone.dialogTitle)
        assertEquals(CardPaymentStrings.cardNumber, lone.cardNumberTitle)
    }
}
