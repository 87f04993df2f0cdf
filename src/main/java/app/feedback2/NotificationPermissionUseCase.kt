/*
 * On Android 13 (API 33) and newer, turns each incoming Unit signal into a check of the
 * notification permission and, if it is not granted, a request for it. The answer is then passed
 * to checkNotificationsDialog, which can emit into the same output flow. Because of
 * transformLatest, a new signal cancels any request still running for the previous one.
 */
package app.feedback2

import android.os.Build
import app.animation.transition.PermissionApi
import app.catalog.placeholder.CatalogPlaceholder
import app.eshop.setup.EshopSetupSettings2
import app.eventlog.EventLogHelper
import app.mvi.Transformer
import app.notification.NotificationProvider
import app.permission.DangerousPermission
import app.ui2.checkNotificationsDialog
import remoteconfig.RemoteConfig
import cz.pridador.base.api.app.api.model.PermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class NotificationPermissionUseCase(
    private val permissionApiProvider: PermissionApi,
    private val eshopSetupRepository: EshopSetupSettings2,
    private val dialogApiProvider: CatalogPlaceholder,
    private val notificationProvider: NotificationProvider,
    private val remoteConfig: RemoteConfig,
    eventLogHelper: EventLogHelper
) : Transformer {
    override fun Flow<Unit>.transform(): Flow<Any> = transformLatest {
        // Any failure while asking for the permission is swallowed
        runCatching {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // every step and emit nothing.
            if (Build.VERSION.SDK_INT < 33) return@runCatching
            val permission = DangerousPermission(android.Manifest.permission.POST_NOTIFICATIONS)
            val state = permissionApiProvider.check(permission)
            // If the permission is already granted, no request is made and no dialog is shown.
            if (state == PermissionState.Granted) return@runCatching
            val androidResponse = permissionApiProvider.request(permission)
            // Passing this lets the helper emit into the transformed flow, and androidResponse
            // carries the result of the request.
            checkNotificationsDialog(
                answerIsPositive = androidResponse,
                remoteConfig = remoteConfig,
                notificationProvider = notificationProvider,
                eshopSetupRepository = eshopSetupRepository,
                dialogApiProvider = dialogApiProvider,
                flowCollector = this,
            )
        }
    }
}
