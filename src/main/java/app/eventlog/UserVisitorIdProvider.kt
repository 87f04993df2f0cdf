/*
 * Supplies the visitor id for the base event log sender by reading it from the current user,
 * whether signed in or not. It passes every dependency up to BaseEventLogSender and keeps its own
 * userRepository reference, because the base class field is private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.eventlog

import app.client.request.EventLogSender
import app.device.DeviceInfoProvider
import tracking.TrackingRepository
import app.permission.AppProvider
import app.router.auth.UserRepository
import app.sync2.ActionListLoader
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.BaseUserWeb
import kotlinx.coroutines.flow.first

class UserVisitorIdProvider(
    eventLogService: EventLogSender,
    lifecycleLog: TrackingRepository,
    deviceProvider: DeviceInfoProvider,
    appProvider: AppProvider,
    requestLogger: ActionListLoader,
    userRepository: UserRepository
) : BaseEventLogSender(
    eventLogService,
    lifecycleLog,
    deviceProvider,
    appProvider,
    requestLogger,
    userRepository
) {

    private val userRepository = userRepository

    /**
     * Returns null when the repository is not a UserRepository; otherwise reads visitorId from
     * either authorized or unauthorized state.
     */
    override suspend fun fetchApiCalls(): String? {
        // Only the first authorization state is taken. Both Authorized and Unauthorized data are
        // cast to BaseUserWeb, so data of any other type makes the cast throw ClassCastException.
        return (userRepository as? UserRepository)?.getAuthorizationState()?.first()
            ?.let { authorization ->
                (when (authorization) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                } as BaseUserWeb).visitorId
            }
    }
}
