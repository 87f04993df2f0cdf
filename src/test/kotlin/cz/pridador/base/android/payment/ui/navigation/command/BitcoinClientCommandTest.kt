/*
 * Runs the real command twice against a Robolectric activity: first with no app able to handle the
 * payment URI, then after the shadow package manager is taught to resolve it. The message
 * presenter is real, built on an English string resolver and a fake EventLogHelper, so the test
 * sees both what the user is shown and what is logged.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.eventlog.EventLogHelper
import app.resource.StringResourceResolver
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import cz.pridador.base.api.log.event.api.model.EventLogParams
import execution.ActivityCommandExecutor
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import locale.strings.LocalizedStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * Paying by bitcoin hands the payment URI to a wallet app; without one nothing starts and the user is told that
 * no app was found (the shown error is also logged).
 */
@RunWith(RobolectricTestRunner::class)
class BitcoinClientCommandTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Only log calls are recorded and logError is ignored, so the single() check below counts
     * calls to log alone.
     */
    private val logged = mutableListOf<EventLogParams>()
    private val messages = EventMessagePresenter(
        StringResourceResolver(activity, Locale.ENGLISH),
        object : EventLogHelper {
            override fun log(params: EventLogParams, throwable: Throwable?) { logged += params }
            override fun logError(params: EventLogParams, throwable: Throwable?) {}
        },
    )
    private val url = "bitcoin:1BoatSLRHtKNngkdXEeobR76b53LETtpyT?amount=0.0012"

    @Test
    fun theWalletGetsThePaymentUriOrTheUserIsToldThereIsNone() = runBlocking {
        // Starting undispatched runs the coroutine until first() suspends, so it is already
        // collecting before execute emits the message.
        val shown = async(start = CoroutineStart.UNDISPATCHED) { messages.messageFlow.first() }
        BitcoinClientCommand(messages, url).execute(ActivityCommandExecutor(activity))
        // The shadow records each started activity; null here means no start was made.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(LocalizedStrings.appNotFoundError, (shown.await() as ErrorEventMessage).title)
        assertEquals(EventLogParams.ErrorType.GENERAL_ERROR_MESSAGE_SHOWN, logged.single().errorType)

        val wallet = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "wallet"; name = "Wallet" } }
        // From here a VIEW intent with this exact URI resolves to the fake wallet, the case in
        // which the command is expected to start it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), wallet)
        BitcoinClientCommand(messages, url).execute(ActivityCommandExecutor(activity))
        // nextStartedActivity takes the next recorded start; the first run left none, so this one
        // comes from the second run.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
    }
}
