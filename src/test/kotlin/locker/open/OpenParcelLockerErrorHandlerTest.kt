/*
 * Calls OpenParcelLockerErrorHandler as a suspending function with a collecting FlowCollector and
 * a throwable. It records both the states the handler emits and the analytics events its service
 * tracks. The tracked list is shared by all calls in a test, so the expected events appear in call
 * order.
 */
package locker.open

import app.mvi.ErrorState2
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import app.resource.LabelFactory
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.RecordingAnalytics

/** A failed parcel-locker opening: the screen gets the error, analytics gets what went wrong. */
class OpenParcelLockerErrorHandlerTest {

    /**
     * Receives every event tracked by the handler in this test, in order.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * The service stub supplies only analyticsService; RecordingAnalytics appends each tracked
     * event to tracked.
     */
    private val handler = OpenParcelLockerErrorHandler(object : ParcelLockerOpenFormService {
        override val analyticsService = RecordingAnalytics(tracked)
    })

    /**
     * runBlocking runs the suspending handler; the returned list holds only the states emitted for
     * this one failure.
     */
    private fun fail(throwable: Throwable): List<ErrorState2> = runBlocking {
        val emitted = mutableListOf<ErrorState2>()
        handler(FlowCollector { emitted += it }, throwable)
        emitted
    }

    @Test
    fun theErrorIsShownAndTrackedByServerCodeOrMessage() {
        val apiError = AlzaApiResponseBodyException(42, LabelFactory.fromText("Locker busy"), BaseResponseData())
        // The API error yields exactly one ErrorState2 wrapping the same exception, and it is
        // tracked by its code, 42, as the string "42".
        assertEquals(listOf(ErrorState2(apiError)), fail(apiError))
        // An error that is not an API error is tracked by its message, "timeout".
        fail(IllegalStateException("timeout"))
        // An empty message falls back to the name "GeneralErrorException".
        fail(IllegalStateException(""))
        assertEquals(
            listOf("42", "timeout", "GeneralErrorException").map { ParcelLockerAnalyticsEvent.ErrorParcelLockerOpen(it) },
            tracked,
        )
    }
}
