/*
 * Registers the device's push token with the backend and records the outcome in a preference store
 * named fcmTokenRegistrar. registerToken takes the supplied token or fetches one through
 * FcmTokenFetcher, then sends it with the platform type and device name. It then stores the token
 * under REGISTRATION_ID and, on success, a per-login timestamp that the sync work reads to decide
 * whether to register again.
 */
package app.notification.push

import app.config.FcmConfig
import app.device.DeviceInfoProvider
import app.eventlog.EventLogHelper
import app.fcm.FcmProvider
import app.fcm.FcmTokenRegistrar as FcmApiRepository
import kotlin.time.Clock.System
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.fcm.model.request.FcmRegistration
import cz.pridador.base.lib.fcm.util.FcmTokenException
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PreferenceStore
import preferences.PreferencesProvider

class FcmTokenRegistrar(
    private val deviceProvider: DeviceInfoProvider,
    private val fcmApiRepository: FcmApiRepository,
    private val eventLogHelper: EventLogHelper,
    private val settingsFactory: PreferencesProvider,
    private val config: FcmConfig,
    val fcmSdkTools: FcmTokenFetcher
) : FcmProvider {

    /**
     * Opened lazily, so the store is created only when settings are first read or written.
     */
    private val settings by lazy { settingsFactory.openPreferences("fcmTokenRegistrar") }
    private val tokenState = MutableStateFlow("")

    override fun getSettings(): PreferenceStore = settings

    override suspend fun registerToken(login: String?, token: String?): Boolean {
        val token = token
            ?: try {
                fcmSdkTools.fetchToken()
            } catch (e: FcmTokenException) {
                eventLogHelper.log(
                    EventLogParams(EventLogParams.Severity.ERROR)
                        .errorType(EventLogParams.ErrorType.GENERAL_FCM)
                        .clientMessage("Unable to get FCM Token"),
                    e
                )
                // A fetch failure is logged and reported as false without contacting the backend.
                return false
            }

        val device = deviceProvider.buildDevice()
        // Joins name and model with a semicolon, e.g. name A and model B give "A;B".
        val deviceName = "${device.name};${device.model}"

        val result = fcmApiRepository.register(
            FcmRegistration(token!!, config.platformType, deviceName)
        )
        with(getSettings()) {
            if (token != null) {
                putString(REGISTRATION_ID, token)
            } else {
                remove(REGISTRATION_ID)
            }
        }
        tokenState.value = token ?: ""
        if (result) {
            // The key includes the login, so each user has a separate timestamp; a null login
            // yields the key savedOnBackendTime-null.
            getSettings().putLong(System.now().toEpochMilliseconds(), "savedOnBackendTime-$login")
        }
        return result
    }

    companion object {
        const val REGISTRATION_ID = "registrationId"
    }
}
