/*
 * Turns logout intents, each paired with the current LogoutViewState, into EndSession or
 * ResultToProcess commands and forwards each one to the upstream collector. The mode fixed at
 * construction picks the branch for every value. Both branches report web logout as supported
 * exactly when the view model's navigationHelper is non-null.
 */
package app.dynamicform.flow

import app.identity.logout.EndSession
import app.identity.logout.ResultToProcess
import cz.pridador.base.api.identity.navigation.model.LogoutReason
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutIntent
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel
import kotlinx.coroutines.flow.FlowCollector

public class LogoutEffectCollector(public val upstream: FlowCollector<Any>, public val viewModel: LogoutViewModel, public val mode: Int) : FlowCollector<Any> {
    // Values are (intent, view state) pairs; mode 0 handles view initialization, the rest end-session results
    public override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // Throws ClassCastException unless the value is a Pair whose first element is
                // LogoutIntent.OnViewInitialized; the reason is forwarded unchanged.
                val logoutReason = ((value as Pair<*, *>).first as LogoutIntent.OnViewInitialized).reason
                val webLogoutSupported = viewModel.navigationHelper != null
                val emitValue2 = EndSession(logoutReason, webLogoutSupported)
                upstream.emit(emitValue2)
            }

            else -> {
                val resultHandler = viewModel.navigationHelper
                val baseEvent = value as Pair<*, *>
                val viewStateObj = baseEvent.second as LogoutViewState
                val intentObj = baseEvent.first
                // A non-null pending state requires the intent to be OnEndSessionResultUri, or the
                // casts below throw. With nothing pending, the intent is ignored and a forced
                // EndSession is emitted.
                val emitValue: Any = if (viewStateObj.pendingStateToVerify != null) {
                    val result = (intentObj as LogoutIntent.OnEndSessionResultUri).result
                    val logoutReason = (intentObj as LogoutIntent.OnEndSessionResultUri).reason
                    val webLogoutSupported = (resultHandler != null)
                    // Carries the pending state together with the returned result, so whoever
                    // consumes ResultToProcess has both values at hand.
                    ResultToProcess(logoutReason, webLogoutSupported, viewStateObj.pendingStateToVerify, result)
                } else {
                    val webLogoutSupported = (resultHandler != null)
                    val logoutReason = LogoutReason.FORCED_WITH_ID_TOKEN_IGNORE
                    EndSession(logoutReason, webLogoutSupported)
                }
                upstream.emit(emitValue)
            }
        }
    }
}
