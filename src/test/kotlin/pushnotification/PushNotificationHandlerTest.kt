/*
 * Calls PushNotificationHandler.handlePushClick with a stub FormService that records every form it
 * is asked to send. A RecordingAnalytics records every tracked event, and the test then checks
 * what was sent and tracked. Values are checked by position, so the handler must keep the form's
 * value order while replacing firmCode and state.
 */
package pushnotification

import app.form.FormService
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.Meta
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.RecordingAnalytics

/**
 * A click on a push notification tracks its analytics label and sends the action's form with the user's
 * firm code and state 2 (a notification click); without an action nothing is sent.
 */
class PushNotificationHandlerTest {

    /**
     * Forms handed to the stub service, in call order.
     */
    private val sent = mutableListOf<Form>()
    private val tracked = mutableListOf<AnalyticsEvent>()

    private val handler = PushNotificationHandler(
        formService = object : FormService {
            // The stub never runs block and the test never reads the result, so returning Unit as
            // T is enough here.
            @Suppress("UNCHECKED_CAST")
            override suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T {
                sent += form
                return Unit as T
            }
        },
        analyticsNavigationRouter = RecordingAnalytics(tracked),
    )

    @Test
    fun aClickSendsTheActionsFormWithFirmCodeAndState() = runBlocking {
        // firmCode starts null and state 1; both must be replaced, while note must pass through
        // untouched.
        val form = Form(
            Meta("https://shop.test/push/action", "POST"),
            listOf(
                Value.TextValue(name = "firmCode", value = null),
                Value.IntegerValue(name = "state", value = 1),
                Value.TextValue(name = "note", value = "kept"),
            ),
        )
        // "order-shipped" is the analytics label and "user-7" the firm code.
        handler.handlePushClick(AppAction(appLink = "push", form = form, enabled = true), "order-shipped", "user-7")

        // Exactly one event, carrying the label as its messageTypeId.
        assertEquals(listOf("order-shipped"), tracked.map { (it as GeneralAnalyticsEvent.PushNotificationClick).messageTypeId })
        val values = sent.single().values
        assertEquals("user-7", (values[0] as Value.TextValue).value)
        // state becomes 2, whatever value the form had before.
        assertEquals(2, (values[1] as Value.IntegerValue).value)
        assertEquals("kept", (values[2] as Value.TextValue).value)

        // Both recorders are cleared so the next call is judged on its own.
        sent.clear(); tracked.clear()
        // No action and no label: nothing is sent and nothing is tracked.
        handler.handlePushClick(null, null, "user-7")
        assertTrue(sent.isEmpty() && tracked.isEmpty())
    }
}
