/*
 * Runs AfterOrderPaymentRepositoryImpl under Robolectric with a mock API client and device stubs
 * that throw when asked for the secure id or the app, so the fetch must read neither. The test
 * checks the single GET request's path, which carries both ids passed in, and the class each of
 * the three answered payments maps to.
 */
package app.afterorder.payment

import app.cache.Supplier2
import app.device.DeviceContext
import app.device.DeviceInfoProvider
import app.marker2.DeviceRepository
import app.payment.api.AfterOrderPaymentApi
import app.permission.AppProvider
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.appApiClient
import testing.jsonHeaders

/**
 * Paying for an order afterwards: the offered methods are read into card, platform-wallet and other payments by
 * their Adyen type (case aside), the first one preselected.
 */
@RunWith(RobolectricTestRunner::class)
class AfterOrderPaymentRepositoryImplTest {

    private val requests = mutableListOf<HttpRequestData>()
    /**
     * The JSON body the mock returns with status OK; the test sets it before fetching.
     */
    private var answer = ""
    private val api = AfterOrderPaymentApi(appApiClient("https://shop.test") {
        requests += it
        respond(answer, HttpStatusCode.OK, jsonHeaders)
    })
    /**
     * Supplier2 returns the same mocked API every time; the device pieces wrap the Robolectric
     * application.
     */
    private val repository = AfterOrderPaymentRepositoryImpl(
        Supplier2 { api },
        DeviceIdProvider(
            DeviceInfoProvider(object : DeviceRepository {
                // Throwing here fails the test if fetching the payment list reads the secure id.
                override fun getSecureId(): String? = error("no payment is sent")
                override fun getSerialNumber(): String? = null
            }, DeviceContext(RuntimeEnvironment.getApplication())),
            object : AppProvider {
                override fun getApp() = error("no payment is sent")
            },
        ),
    )

    @Test
    fun offeredMethodsAreTypedByTheirAdyenType() = runBlocking {
        // Three offered methods with the types Scheme (capital S), paywithgoogle and null, each
        // expected to map to a different class.
        answer = """{"priceToPay":"1 290 Kč","payments":[
            {"id":1,"name":"Card","isCsob":false,"adyenPaymentType":"Scheme"},
            {"id":2,"name":"Wallet","isCsob":false,"adyenPaymentType":"paywithgoogle"},
            {"id":3,"name":"Bank transfer","isCsob":false,"adyenPaymentType":null}]}"""

        val info = repository.fetchAfterOrderPayments("A-100", "C-9")

        assertEquals(HttpMethod.Get, requests.single().method)
        // encodedPath drops the host, so only the path is compared, with the two ids in the order
        // they were passed.
        assertEquals("/services/restservice.svc/v2/getafterorderpayments/A-100/C-9", requests.single().url.encodedPath)
        assertEquals("1 290 Kč", info.priceToPay)
        val (card, wallet, transfer) = info.payments
        assertEquals(AfterOrderPaymentMethod.CardPayment::class, card::class)
        assertEquals(AfterOrderPaymentMethod.PlatformPayment::class, wallet::class)
        assertEquals(AfterOrderPaymentMethod.Payment::class, transfer::class)
        assertEquals(listOf(true, false, false), info.payments.map { it.selected })
    }
}
