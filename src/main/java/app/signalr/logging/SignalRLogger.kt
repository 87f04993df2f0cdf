/*
 * Turns text into SignalRLog entries stamped with the tag and the current time, and hands them to
 * the log storage. logMessage checks the SIGNALR_LOGCAT flag key under the instance lock before
 * sending.
 */
package app.signalr.logging

import app.signalr.logs.SignalRLogStorage
import kotlinx.datetime.Clock.System
import cz.pridador.base.api.coresignalr.api.model.SignalRLog
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import app.eventlog.EventLogHelper
import featureflag.FeatureFlagRepository
import app.signalr.logs.sendLog
import kotlinx.coroutines.launch

class SignalRLogger(
    val tag: String,
    val repository: SignalRLogStorage,
    val featureFlagRepository: FeatureFlagRepository,
    val eventLogHelper: EventLogHelper
) {

    fun logMessage(text: String) {
        synchronized(this) {
            featureFlagRepository.validateKey(FeatureFlagKey.SIGNALR_LOGCAT)
            sendLog(text)
        }
    }

    
    fun logWithFeatureFlagDependencyWithText(text: String) {
        synchronized(this) {
            featureFlagRepository.validateKey(FeatureFlagKey.SIGNALR_LOGCAT)
        }
    }

    
    fun logGetGoodStatusIfFlagPresent() {
        synchronized(this) {
            featureFlagRepository.validateKey(FeatureFlagKey.SIGNALR_LOGCAT)
        }
    }

    fun sendLog(text: String) {
        val log = SignalRLog(tag, text, System.now())
        // Launching on the storage's scope returns at once and the write runs later, so the lock
        // covers only the launch and not the order in which entries are stored.
        repository.scope.launch { repository.sendLog(log) }
    }
}
