/*
 * Builds a diagnostic event log record from the caller's EventLogParams, adding device, app, user,
 * page history and recorded API calls, then hands it to EventLogSender. sendEventLog reads the
 * page history on the main dispatcher first and does everything else on the IO dispatcher.
 * Subclasses supply only the visitor value through fetchApiCalls, which is called while the record
 * is being built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.eventlog

import app.client.request.EventLogSender
import app.device.DeviceInfoProvider
import tracking.TrackingRepository
import app.permission.AppProvider
import app.router.auth.UserRepository
import app.sync2.ActionListLoader
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.log.event.api.model.EventLogParams.LogKey
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.log.event.model.request.ApiCall
import cz.pridador.base.lib.log.event.model.request.EventLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Every dependency is private, so a subclass that needs one must keep its own reference to the
 * constructor argument.
 */
abstract class BaseEventLogSender(
    private val eventLogService: EventLogSender,
    private val lifecycleLog: TrackingRepository,
    private val deviceProvider: DeviceInfoProvider,
    private val appProvider: AppProvider,
    private val requestLogger: ActionListLoader,
    private val userRepository: UserRepository
) : EventLogSink {

    /**
     * Reverses the tracked pages on Dispatchers.Main. For example, previousPages [A, B, C] gives
     * [C, B, A], a new list the caller keeps after leaving the main dispatcher.
     */
    private suspend fun getLifecycleKeys(): List<String> {
        return withContext(Dispatchers.Main) {
            lifecycleLog.previousPages.reversed()
        }
    }

    // Returns the visitor id sent along with the event log.
    abstract suspend fun fetchApiCalls(): String?

    override suspend fun sendEventLog(eventLog: EventLogParams) {
        // This is read before switching to IO, so the page history is read on the main dispatcher
        // and the IO block only uses the returned list.
        val lifecycle = getLifecycleKeys()
        withContext(Dispatchers.IO) {
            val device = deviceProvider.buildDevice()
            val app = appProvider.getApp()
            // The three device flags are written into eventLog through logKeys(key, value) before
            // the EventLog is built, so they are already in place when eventLog.logKeys is read
            // below. Booleans are sent as the strings true or false.
            listOf(
                LogKey.DONT_KEEP_ACTIVITIES to device.isDontKeepActivitiesEnabled.toString(),
                LogKey.ANIMATIONS_ENABLED to device.isAnimationsEnabled.toString(),
                LogKey.DEFAULT_BROWSER to device.defaultBrowserPackage
            ).forEach { (key, value) ->
                eventLog.logKeys(key, value)
            }
            // userId comes from the first emitted authorization state and is null unless
            // authorizedOrNull yields a value. Each entry of requestLogger.loadAll() is wrapped as
            // an ApiCall.
            eventLogService.sendEventLog(
                EventLog(
                    errorType = eventLog.errorType?.value,
                    cartItems = eventLog.cartItems,
                    startPageParameters = eventLog.startIntents,
                    previousPages = lifecycle,
                    tag = eventLog.tag,
                    severity = eventLog.severity.value,
                    clientMessage = eventLog.clientMessage,
                    serverMessage = eventLog.serverMessage,
                    stackTrace = eventLog.stackTrace,
                    state = eventLog.state,
                    statusCode = eventLog.statusCode,
                    userId = userRepository.getAuthorizationState().first().authorizedOrNull()?.userId,
                    visitor = fetchApiCalls(),
                    osVersion = device.osVersion,
                    logKeys = eventLog.logKeys,
                    apiCalls = requestLogger.loadAll().map { ApiCall(it) },
                    platform = device.platform.id,
                    application = app.projectId,
                    manufacturer = device.manufacturer,
                    model = device.model,
                    deviceName = device.name,
                    appVersionName = app.nameLabel,
                    appVersionCode = app.versionLabel
                )
            )
        }
    }
}
