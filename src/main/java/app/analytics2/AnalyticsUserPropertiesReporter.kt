/*
 * Keeps analytics user properties in step with the session configuration, the authorization state,
 * the device and the extra interceptors. The constructor captures the device, the authorization
 * state flow and a lazy version code. It also merges every interceptor's property map into one
 * eagerly shared state flow and launches a startup coroutine. Events and screen views are launched
 * on a Default-dispatcher scope, so callers return before anything is logged. logEvent goes
 * through AnalyticsEventSender, which calls reportUserProperties before sending, so the properties
 * reflect the state at send time.
 */
package app.analytics2

import android.os.Build

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart


import cz.pridador.base.api.device.model.Device
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.user.employee.api.model.AuthUserEmployee
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb

import app.analytics.FirebaseAnalyticsService
import app.session.UserSession
import app.device.DeviceInfoProvider
import app.router.auth.UserRepository
import app.auth.storage.UserSessionController
import app.permission.AppProvider
import app.inappmessaging.CoreUtils
import kotlinx.coroutines.Dispatchers
import app.threading.ClockSource
import interceptor.ExtraInterceptor
import app.coroutines.MultiStageSuspendLambda
import app.analytics.prefs.AnalyticsPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AnalyticsUserPropertiesReporter(val firebaseAnalyticsSdkTools: FirebaseAnalyticsService, val configurationProvider: UserSession, val thirdPartySdkRepository: ClockSource, extraInterceptors: ArrayList<ExtraInterceptor>, deviceProvider: DeviceInfoProvider, userRepository: UserRepository, appProvider: AppProvider) : AnalyticsPrefs {
    /**
     * Every launch in this class uses this one scope on Dispatchers.Default.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * AnalyticsCollectionToggle holds this mutex around each consent change.
     */
    val mutex = Mutex()
    val device: Device
    val authorizationFlow: StateFlow<Authorization<AuthShared>>
    /**
     * Lazy, so the app lookup happens only on first read inside reportUserProperties, and then
     * only once.
     */
    val versionCode: Lazy<String>
    val userProperties: StateFlow<Map<String, String>>

    init {
        // Built once, so the platform is fixed, but the NFC and TalkBack checks are functions that
        // are invoked again on each report.
        this.device = deviceProvider.buildDevice()
        // The repository must be a UserSessionController, or construction fails with a
        // ClassCastException.
        this.authorizationFlow = (userRepository as UserSessionController).authorization
        this.versionCode = lazy { appProvider.getApp().versionCode.toString() }
        @Suppress("UNCHECKED_CAST")
        val userPropertiesFlows = extraInterceptors.map { item ->
            // Each interceptor starts from an empty map, so one that has not emitted yet does not
            // hold back the properties of the others.
            (item.source as Flow<Map<String, String>>).onStart { emit(emptyMap()) }
        }
        // Later interceptors win when two of them give the same property name.
        val combinedFlow = combine(userPropertiesFlows) { maps -> maps.fold(emptyMap<String, String>()) { merged, map -> merged + map } }
        // Started eagerly with an empty initial map, so reportUserProperties can read .value
        // without suspending. For example, interceptor maps {a=1} and {a=2, b=3} merge to {a=2,
        // b=3}.
        this.userProperties = combinedFlow.stateIn(scope, SharingStarted.Eagerly, emptyMap())
        // Launched on the same scope; construction does not wait for it to finish.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = MultiStageSuspendLambda(this, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    /** Reports the user properties and then logs a custom screen view, on this reporter's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun trackScreenView(params: Map<String, String?>) {
        scope.launch(block = ConsentUpdateCoroutine(this, params, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Reports the user properties and then logs the event, on this reporter's scope. */
    override fun logEvent(name: String, params: Map<String, Any?>?, arrayParams: Map<String, ArrayList<Map<String, Any?>>>?) {
        // Each call builds its own AnalyticsEventSender, so concurrent events share no per-event
        // state.
        scope.launch {
            AnalyticsEventSender(name, params, arrayParams).logEvent(this@AnalyticsUserPropertiesReporter)
        }
    }


    /**
     * Pushes every property from snapshots of the configuration, the authorization flow's value,
     * the device and the merged interceptor map. It never suspends and runs on the caller's
     * thread.
     */
    fun reportUserProperties() {
        val configuration = configurationProvider.current()
        val currentAuthorization = authorizationFlow.value
        // Both authorization states carry shared data, so country and locale are reported for
        // guests too.
        val authorization: AuthShared = when (currentAuthorization) {
            is Authorization.Authorized -> currentAuthorization.data
            is Authorization.Unauthorized -> currentAuthorization.data
        }
        // Non-null only when authorized. It drives the user id, the employee flag and the "se"
        // property.
        val authorized = authorizationFlow.value.authorizedOrNull()
        val device = device
        val platform = device.platform.cookie
        val analyticsSdkTools = firebaseAnalyticsSdkTools
        analyticsSdkTools.setUserProperty("platform", platform)
        val firebaseAnalytics = analyticsSdkTools.firebaseAnalytics
        val consentGranted = analyticsSdkTools.consentGranted
        analyticsSdkTools.setUserProperty("country", authorization.country.name)
        analyticsSdkTools.setUserProperty("country_code", authorization.country.code)
        // For guests, this passes null as the value.
        analyticsSdkTools.setUserProperty("se", currentAuthorization.authorizedOrNull()?.identification)
        val formCode = versionCode
        // A version code of "-1" leaves the property unset in this call.
        if (formCode.value != "-1") {
            analyticsSdkTools.setUserProperty("version_code", formCode.value)
        }
        analyticsSdkTools.setUserProperty("has_nfc", device.isNfcAvailable.invoke().toString())
        analyticsSdkTools.setUserProperty("is_logged", currentAuthorization.isAuthorized().toString())
        // True for a web user flagged as employee or for an employee-type user. It is false for
        // guests, because authorized is null.
        analyticsSdkTools.setUserProperty("is_employee", ((authorized is BasicAuthUserWeb && authorized.isEmployee) || authorized is AuthUserEmployee).toString())
        analyticsSdkTools.setUserProperty("language_code", authorization.userLocale.languageCode)
        analyticsSdkTools.setUserProperty("screen_reader", device.isTalkBackEnabled.invoke().toString())
        val fontScale = configuration.fontScale
        if (fontScale != null) {
            // Rounded to one decimal by CoreUtils before being turned into a string. A null scale
            // leaves the property unset in this call.
            analyticsSdkTools.setUserProperty("font_scale", CoreUtils.roundToDecimals(fontScale.toFloat(), 1).toString())
        }
        val displayScale = configuration.displayScale
        if (displayScale != null) {
            analyticsSdkTools.setUserProperty("display_scale", CoreUtils.roundToDecimals(displayScale.toFloat(), 1).toString())
        }
        val boldFont = configuration.boldFont
        if (boldFont != null) {
            analyticsSdkTools.setUserProperty("bold_font", boldFont.toString())
        }
        val userId = if (authorized != null) authorized.userId.toString() else null
        // Only with consent, the id is the authorized user's id, or else "guest-" plus a visitor
        // id refreshed on every report. The 256-character cut applies only to the guest string,
        // not to a real user id.
        if (consentGranted.get()) {
            val idConsideringAuthorization = userId ?: "guest-${analyticsSdkTools.visitorIdProvider.refreshVisitorId()}".take(256)
            firebaseAnalytics.setUserId(idConsideringAuthorization)
        }
        if (consentGranted.get()) {
            // SUPPORTED_ABIS lists ABIs in preference order, so index 0 is the primary one. It is
            // set directly on firebaseAnalytics, not through the tools' setUserProperty.
            val primaryAbi = Build.SUPPORTED_ABIS[0]
            firebaseAnalytics.setUserProperty("android_abi", primaryAbi)
        }
        // Applied last, so an interceptor property with a built-in name overrides the built-in
        // value within this call.
        for ((name, value) in userProperties.value) {
            analyticsSdkTools.setUserProperty(name, value)
        }
    }
}
