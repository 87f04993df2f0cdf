/*
 * Runs Box2BoxRepositoryImpl against a fake FormService that keeps every Form it receives, and a
 * Callback that holds the saved settings in memory. Each test reads the hideCancelledOrders flag
 * from the last sent form and the stored Box2BoxSettings after fetchOrders. In the first test the
 * order of calls matters: the non-refresh fetch must save the choice before the refresh can send
 * it back.
 */
package app.box2box

import app.form.FormService
import app.settings4.Callback
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Pagination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.Meta
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The box-to-box order list's "hide cancelled orders" choice: a choice sent with the list is saved, and a refresh
 * sends the saved choice instead of the form's (the form's own only when nothing was saved).
 */
class Box2BoxRepositoryImplTest {

    /** The server: records each form sent and answers with an empty page of orders. */
    private class OrdersServer : FormService {
        /**
         * Kept in send order; the tests read last(), the form of the most recent fetch.
         */
        val sent = mutableListOf<Form>()

        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T {
            sent += form
            // The block is never run; an empty AppPage is returned as whatever T the caller asks
            // for, so the repository gets a page with no orders.
            return Pagination.AppPage<Any>(Descriptor(form.meta.href), null, emptyList()) as T
        }
    }

    /**
     * A Callback backed by one field: getValue returns what setValue last stored, starting from
     * the constructor value.
     */
    private class StoredSettings(var stored: Any?) : Callback {
        override fun getValue(): Any? = stored
        override fun setValue(obj: Any?) { stored = obj }
    }

    private fun ordersForm(hideCancelled: Boolean) = Form(
        Meta("https://shop.test/box2box/orders"),
        listOf(Value.BooleanValue(name = "hideCancelledOrders", value = hideCancelled)),
    )

    /**
     * Expects the form to hold exactly one value and that value to be a BooleanValue; single()
     * throws otherwise.
     */
    private fun Form.hideCancelled() = (values.single() as Value.BooleanValue).value

    @Test
    fun theChoiceIsSavedAndARefreshSendsTheSavedChoice() = runBlocking {
        val server = OrdersServer()
        val settings = StoredSettings(Box2BoxSettings(null))
        val repository = Box2BoxRepositoryImpl(server, settings)

        repository.fetchOrders(ordersForm(hideCancelled = true), refresh = false)
        assertEquals(Box2BoxSettings(true), settings.stored)
        assertEquals(true, server.sent.last().hideCancelled())

        // The form says false, yet the sent form carries the saved true and the stored settings
        // stay unchanged.
        repository.fetchOrders(ordersForm(hideCancelled = false), refresh = true)
        assertEquals(true, server.sent.last().hideCancelled())
        assertEquals(Box2BoxSettings(true), settings.stored)
    }

    @Test
    fun withNothingSavedARefreshKeepsTheFormsChoice() = runBlocking {
        val server = OrdersServer()
        val settings = StoredSettings(Box2BoxSettings(null))

        // Box2BoxSettings(null) means nothing is saved, so the form's own true is sent and a
        // refresh stores nothing.
        Box2BoxRepositoryImpl(server, settings).fetchOrders(ordersForm(hideCancelled = true), refresh = true)

        assertEquals(true, server.sent.last().hideCancelled())
        assertEquals(Box2BoxSettings(null), settings.stored)
    }
}
