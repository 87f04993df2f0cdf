package app.flow.emit13

import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Privacy prompt: the dismiss branch (case 11) passes a dismiss intent on to
 * its collector and drops the other intents.
 */
class FlowBranchCollectorTest {

    @Test
    fun theDismissBranchForwardsTheDismissIntent() {
        val state = "state"
        val intents = MutableSharedFlow<Any>(replay = 2)
        intents.tryEmit(Pair(PrivacyAskForPreferenceIntent.OnConsentAll, state))
        intents.tryEmit(Pair(PrivacyAskForPreferenceIntent.OnDismiss, state))

        val first = runBlocking { withTimeoutOrNull(2_000) { FlowBranchCollector(intents, 11).first() } }

        assertEquals(Pair(PrivacyAskForPreferenceIntent.OnDismiss, state), first)
    }
}
